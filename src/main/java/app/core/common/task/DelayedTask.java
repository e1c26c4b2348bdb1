package app.core.common.task;

/**
 * One step of fragment work, run in order by the transaction queue. The type tells pop steps (1)
 * from others.
 */
public abstract class DelayedTask {
    public final int type;

    public DelayedTask(int type) {
        this.type = type;
    }

    public abstract void execute();
}
