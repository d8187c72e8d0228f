/*
 * Holds typed references to the four id'd views of the dialog_aq layout: a close image, a confirm
 * text, a content LinearLayout and a RecyclerView. Its static methods either inflate that layout
 * or attach to a view that is already inflated. The shorter overloads pass DataBindingUtil's
 * default binding component to the overloads that take a component. Those overloads hand the
 * layout id to the ViewDataBinding helpers, which build the concrete binding instance.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevan.game.commongamenew.R;

public abstract class DialogAqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView rcyView;

  /**
   * The concrete binding calls this with views already found in the inflated tree;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public DialogAqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnConfirm, LinearLayout content, RecyclerView rcyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.rcyView = rcyView;
  }

  public static DialogAqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from dialog_aq, since the base class chooses the binding
    // class from the layout id.
    return (DialogAqBinding)bind(component, view, R.layout.dialog_aq);
  }

  @Deprecated
  @NonNull
  public static DialogAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAqBinding>inflateInternal(inflater, R.layout.dialog_aq, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and inflated without any parent layout
    // params.
    return ViewDataBinding.<DialogAqBinding>inflateInternal(inflater, R.layout.dialog_aq, null, false, component);
  }
}
