package com.up.thumbs.yc.model.contract;

public interface ReportView extends com.jess.arms.mvp.IView {

    /**
     * The result arrives as a single string.
     */
    public void showReportResult(String result);
}
