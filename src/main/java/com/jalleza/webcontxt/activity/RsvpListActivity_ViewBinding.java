/*
 * Attaches nine view fields of RsvpListActivity by looking each one up by id under a root view,
 * and detaches them again in unbind. The one-argument constructor uses the activity's window decor
 * view as that root, so it must run after the content view is set. Every lookup is required: a
 * missing id, or a view of another type, makes ButterKnife throw and name the field from the
 * description string.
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

public class RsvpListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null marks the binding as cleared.
   */
  private RsvpListActivity target;

  public RsvpListActivity_ViewBinding(RsvpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RsvpListActivity_ViewBinding(RsvpListActivity target, View source) {
    this.target = target;

    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.row_title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'row_title'", TextView.class);
    target.lldeletenew = Utils.findRequiredViewAsType(source, R.id.lldeletenew, "field 'lldeletenew'", LinearLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
  }

  /**
   * Clears the stored target before nulling the fields, so a second call finds null and throws
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    RsvpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nodata = null;
    target.mRecyclerView = null;
    target.row_title = null;
    target.lldeletenew = null;
    target.llSort = null;
    target.edSearch = null;
    target.llBack = null;
    target.pullToRefresh = null;
    target.ivSort = null;
  }
}
