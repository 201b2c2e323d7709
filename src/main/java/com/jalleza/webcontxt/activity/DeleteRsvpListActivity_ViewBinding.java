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

public class DeleteRsvpListActivity_ViewBinding implements Unbinder {
  private DeleteRsvpListActivity target;

  public DeleteRsvpListActivity_ViewBinding(DeleteRsvpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteRsvpListActivity_ViewBinding(DeleteRsvpListActivity target, View source) {
    this.target = target;

    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.row_title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'row_title'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeleteRsvpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nodata = null;
    target.mRecyclerView = null;
    target.row_title = null;
    target.llBack = null;
    target.edSearch = null;
    target.llSort = null;
    target.pullToRefresh = null;
    target.ivSort = null;
  }
}
