package app.rx.scheduler;

import p.b.o_2;
import p.b.r_2;
import p.b.s_2;
import p.b.u_2;

import p.b.e0.b.b;
import p.b.e0.e.e.d0;

/**
 * 统一处理线程相关
 *
 */

public class SchedulerTransformer<T> implements s_2<T, T> {

    @Override
    public r_2<T> a(o_2<T> upstream) {
        o_2<T> observed = upstream.b(p.b.g0.a_2.b_3).a(p.b.a0.b.a_2.a());
        // The scheduler given to the wrapper is the same b_3 used for upstream; the null check
        // guards that argument.
        u_2 scheduler = p.b.g0.a_2.b_3;
        b.a(scheduler, "scheduler is null");
        return new d0<>(observed, scheduler);
    }
}
