/*
 * Fills InviteListActivity's view fields by finding each id under a root view and casting it to
 * the field's type, then clears them in unbind. The one-argument constructor uses the window's
 * decor view as the root, so it must run after the activity's content view is set. Every lookup is
 * required: a missing id or wrong view type stops the binding with an error naming the field.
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

public class InviteListActivity_ViewBinding implements Unbinder {
  private InviteListActivity target;

  public InviteListActivity_ViewBinding(InviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteListActivity_ViewBinding(InviteListActivity target, View source) {
    this.target = target;

    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.row_title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'row_title'", TextView.class);
    target.lldeletenew = Utils.findRequiredViewAsType(source, R.id.lldeletenew, "field 'lldeletenew'", LinearLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InviteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails at the check above with
    // IllegalStateException instead of clearing again.
    this.target = null;

    target.tv_nodata = null;
    target.mRecyclerView = null;
    target.row_title = null;
    target.lldeletenew = null;
    target.llSort = null;
    target.edSearch = null;
    target.llBack = null;
    target.ivSort = null;
    target.pullToRefresh = null;
  }
}
