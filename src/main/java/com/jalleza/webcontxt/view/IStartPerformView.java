/*
 * Receives the star performer list reply; loading and errors go through IView.
 */
package com.jalleza.webcontxt.view;

import com.jalleza.webcontxt.model.StarPerformerModelList;

public interface IStartPerformView extends IView {
    void onStarList(StarPerformerModelList model);
}
