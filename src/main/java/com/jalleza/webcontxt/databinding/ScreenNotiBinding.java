/*
 * Declares the typed binding for the notification-list layout screen_noti: the included top bar, a
 * label, the pull-to-refresh container, the list, a loading spinner and a no-data text, plus a
 * bindable fragment variable. The constructor receives every view already resolved and stores each
 * one once in a final field. The static inflate and bind factories all pass R.layout.screen_noti
 * to ViewDataBinding, which builds the concrete subclass. That subclass also supplies setFragment.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.fragment.NotificationListFragment;

import fontinfo.CustomTextView;

public abstract class ScreenNotiBinding extends ViewDataBinding {
  @NonNull
  public final TopbarBinding layout;

  @NonNull
  public final CustomTextView lblClick;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final CustomTextView tvNodata;

  @Bindable
  protected NotificationListFragment mFragment;

  protected ScreenNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopbarBinding layout, CustomTextView lblClick, SwipeRefreshLayout pullToRefresh,
      RecyclerView recycleView, SpinKitView spinKit, CustomTextView tvNodata) {
    // The local field count tells ViewDataBinding how many observed objects, here included
    // bindings, this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    // Registers the included top-bar binding as contained in this one, linking the child to its
    // parent binding.
    setContainedBinding(this.layout);
    this.lblClick = lblClick;
    this.pullToRefresh = pullToRefresh;
    this.recycleView = recycleView;
    this.spinKit = spinKit;
    this.tvNodata = tvNodata;
  }

  /**
   * Implemented by the concrete binding, which may also be reached by variable id through
   * setVariable.
   */
  public abstract void setFragment(@Nullable NotificationListFragment Fragment);

  @Nullable
  public NotificationListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ScreenNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the inflated root is added to parent. If it is false, parent is
    // used only for layout parameters. Either way the binding for R.layout.screen_noti is
    // returned.
    return ViewDataBinding.<ScreenNotiBinding>inflateInternal(inflater, R.layout.screen_noti, parent, attachToParent, component);
  }

  @NonNull
  public static ScreenNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ScreenNotiBinding>inflateInternal(inflater, R.layout.screen_noti, null, false, component);
  }

  @NonNull
  public static ScreenNotiBinding bind(@NonNull View view) {
    // Binds an already-inflated view, which is expected to be the root of a screen_noti layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenNotiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding returned for R.layout.screen_noti to this type.
    return (ScreenNotiBinding)bind(component, view, R.layout.screen_noti);
  }
}
