package app.launch;

import ai.obneren.yogo.ui.GuideActivity;

import o.g.a.c.a_2;

public class GuideActivityHolder extends a_2 {
    public final GuideActivity activity;

    public GuideActivityHolder(GuideActivity activity) {
        this.activity = activity;
    }
}
