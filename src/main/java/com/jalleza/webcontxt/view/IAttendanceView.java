/*
 * Callbacks a presenter uses to hand this screen each parsed reply, one per model, on top of
 * IView. SubmitReview takes the same AttendanceModel as onAttendance.
 */
package com.jalleza.webcontxt.view;

import com.jalleza.webcontxt.model.AttendanceModel;
import com.jalleza.webcontxt.model.DepartmentChangeModel;
import com.jalleza.webcontxt.model.FeebackAlllistmodel;
import com.jalleza.webcontxt.model.LeaderListModel;
import com.jalleza.webcontxt.model.UserListModel;

public interface IAttendanceView extends IView {
    void onAttendance(AttendanceModel model);

    void onList(UserListModel model);

    void onLeader(LeaderListModel model);

    void ChangeDepartment(DepartmentChangeModel model);

    void getFeedbacl(FeebackAlllistmodel model);

    void SubmitReview(AttendanceModel model);
}
