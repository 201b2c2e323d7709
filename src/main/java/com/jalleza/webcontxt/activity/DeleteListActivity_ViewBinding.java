/*
 * Connects DeleteListActivity's annotated view fields to views in its layout and later clears
 * them. Each field is looked up by resource id in the source view and cast to its declared type;
 * unbind nulls the same eight fields and drops the activity reference, so it can run only once per
 * binding.
 */
package com.jalleza.webcontxt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.webcontxt.R;

public class DeleteListActivity_ViewBinding implements Unbinder {
  private DeleteListActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public DeleteListActivity_ViewBinding(DeleteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteListActivity_ViewBinding(DeleteListActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, raises an exception naming the field instead of
    // leaving it null.
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.row_title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'row_title'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeleteListActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nodata = null;
    target.mRecyclerView = null;
    target.row_title = null;
    target.llBack = null;
    target.edSearch = null;
    target.llSort = null;
    target.ivSort = null;
    target.pullToRefresh = null;
  }
}
