/*
 * Presenter whose submit only asks the view to show its result; initData does nothing.
 */
package app.report;

import app.base.BasePresenter;

public class ReportPresenter extends BasePresenter<ReportView> {


    @Override
    public void initData() {

    }


    public void submit() throws Exception {
        getView().showResult();
    }
}
