/*
 * Binds the dialog_face_list layout. inflate builds the tree, and bind finds, in order, a close
 * image, an edit image, a RecyclerView, a BLTextView confirm label and a title text. Every lookup
 * must succeed before the constructor runs, so the returned object never holds a null field. The
 * first lookup that fails ends binding with a NullPointerException naming that view's resource id.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.branevan.game.commongamenew.R;

import unnamed.Messages;

public final class DialogFaceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RecyclerView rvFaceList;

  /**
   * BLTextView comes from the noober background library and is looked up by its own type, so the
   * view under tv_confirm must be that class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogFaceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEdit, @NonNull RecyclerView rvFaceList, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.rvFaceList = rvFaceList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is left detached; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_face_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; for example, if rv_face_list is missing after both
    // images were found, id equals R.id.rv_face_list and that name goes into the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rv_face_list;
      RecyclerView rvFaceList = rootView.findViewById(id);
      if (rvFaceList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogFaceListBinding((ConstraintLayout) rootView, ivClose, ivEdit, rvFaceList,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Messages.huren("").concat(missingId));
  }
}
