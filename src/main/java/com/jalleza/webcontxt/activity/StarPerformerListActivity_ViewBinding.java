/*
 * Links StarPerformerListActivity's view fields to views found by ID under a root view, and clears
 * them again in unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the
 * ID is missing or the view has another type, and names the field in the message.
 */
package com.jalleza.webcontxt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.webcontxt.R;

public class StarPerformerListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, which is how a second unbind is detected.
   */
  private StarPerformerListActivity target;

  public StarPerformerListActivity_ViewBinding(StarPerformerListActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns straight into the target's package-visible fields; the order of the lookups has no
   * effect.
   */
  public StarPerformerListActivity_ViewBinding(StarPerformerListActivity target, View source) {
    this.target = target;

    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.row_title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'row_title'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.expanded_list_rltv = Utils.findRequiredViewAsType(source, R.id.expanded_list_rltv, "field 'expanded_list_rltv'", RelativeLayout.class);
    target.expanded_list_image = Utils.findRequiredViewAsType(source, R.id.expanded_list_image, "field 'expanded_list_image'", ImageView.class);
    target.expanded_image_progress = Utils.findRequiredViewAsType(source, R.id.expanded_image_progress, "field 'expanded_image_progress'", ProgressBar.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StarPerformerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nodata = null;
    target.mRecyclerView = null;
    target.row_title = null;
    target.llBack = null;
    target.expanded_list_rltv = null;
    target.expanded_list_image = null;
    target.expanded_image_progress = null;
    target.rlMain = null;
    target.ivSort = null;
    target.edSearch = null;
    target.pullToRefresh = null;
  }
}
