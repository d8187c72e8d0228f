/*
 * Abstract binding for the dialog_old_user_phone_reward layout, exposing eleven id'd views: two
 * ConstraintLayouts, a close image, a LinearLayout confirm button with its own text, phone and
 * video logos, a HorizontalProgressView with a progress text and a countdown text, and a title.
 * The static inflate and bind methods without a component use DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads pass this layout's id to
 * ViewDataBinding, which builds the concrete subclass. The fields are final and set only by the
 * constructor, so callers reach the views through them instead of searching the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevan.game.commongamenew.R;
import com.branevan.game.commongamenew.camera.widget.HorizontalProgressView;

public abstract class DialogOldUserPhoneRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomProgress;

  @NonNull
  public final ImageView btnClose;

  /**
   * The confirm button is a LinearLayout, not a Button, so click handlers attach to the container
   * and tvConfirm carries its label.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivPhoneLogo;

  @NonNull
  public final ImageView ivVideoLogo;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass calls this with views already resolved; the argument order must match
   * the order in which the subclass casts its bindings array.
   */
  public DialogOldUserPhoneRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomProgress, ImageView btnClose,
      LinearLayout btnConfirm, ConstraintLayout content, ImageView ivPhoneLogo,
      ImageView ivVideoLogo, HorizontalProgressView progressView, TextView tvConfirm,
      TextView tvCountDown, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgress = bottomProgress;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.ivPhoneLogo = ivPhoneLogo;
    this.ivVideoLogo = ivVideoLogo;
    this.progressView = progressView;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  public static DialogOldUserPhoneRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOldUserPhoneRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOldUserPhoneRewardBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The result is cast to this type, so the view must come from this layout.
    return (DialogOldUserPhoneRewardBinding)bind(component, view, R.layout.dialog_old_user_phone_reward);
  }

  @Deprecated
  @NonNull
  public static DialogOldUserPhoneRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOldUserPhoneRewardBinding>inflateInternal(inflater, R.layout.dialog_old_user_phone_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOldUserPhoneRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOldUserPhoneRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params.
    return ViewDataBinding.<DialogOldUserPhoneRewardBinding>inflateInternal(inflater, R.layout.dialog_old_user_phone_reward, null, false, component);
  }
}
