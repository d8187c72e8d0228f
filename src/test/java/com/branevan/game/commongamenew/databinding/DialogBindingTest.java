/*
 * Checks the generated bindings of five dialog layouts. Each binding is obtained by inflate or
 * bind, its root must be the expected layout class, and every field must be the very view that
 * findViewById returns for its id, with the expected view class. The two layouts that
 * DataBinderMapperImpl maps are expected to yield its Impl classes. A second test removes one view
 * and expects bind to name the missing id.
 */
package com.branevan.game.commongamenew.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branevan.game.commongamenew.R;
import com.branevan.game.commongamenew.camera.widget.HorizontalProgressView;
import com.noober.background.view.BLTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /**
     * assertSame demands the identical view object, and isInstance accepts the given class or any
     * subclass.
     */
    private static void assertView(View root, int id, Class<?> type, View field) {
        assertSame(root.findViewById(id), field);
        assertTrue(type.isInstance(field));
    }

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEachView() {
        DialogAqBinding aq = DialogAqBinding.inflate(inflater);
        assertTrue(aq instanceof DialogAqBindingImpl);
        View root = aq.getRoot();
        assertTrue(root instanceof ConstraintLayout);
        assertView(root, R.id.btn_close, ImageView.class, aq.btnClose);
        assertView(root, R.id.content, LinearLayout.class, aq.content);
        assertView(root, R.id.rcy_view, RecyclerView.class, aq.rcyView);
        assertView(root, R.id.btn_confirm, TextView.class, aq.btnConfirm);

        // One parent serves two inflations, so the reward root is child 0 and the delete root,
        // attached later, is child 1.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        DialogOldUserPhoneRewardBinding reward = DialogOldUserPhoneRewardBinding.inflate(inflater, parent, true);
        assertTrue(reward instanceof DialogOldUserPhoneRewardBindingImpl);
        root = reward.getRoot();
        assertSame(parent.getChildAt(0), root);
        assertTrue(root instanceof ConstraintLayout);
        assertView(root, R.id.btn_close, ImageView.class, reward.btnClose);
        // content is a ConstraintLayout here but a LinearLayout in dialog_aq, so the same id may
        // hold a different view class in each layout.
        assertView(root, R.id.content, ConstraintLayout.class, reward.content);
        assertView(root, R.id.iv_phone_logo, ImageView.class, reward.ivPhoneLogo);
        // btn_confirm is a LinearLayout here, a TextView in dialog_aq, a Button in the deny dialog
        // and an ImageView in dialog_delete.
        assertView(root, R.id.btn_confirm, LinearLayout.class, reward.btnConfirm);
        assertView(root, R.id.iv_video_logo, ImageView.class, reward.ivVideoLogo);
        assertView(root, R.id.tv_confirm, TextView.class, reward.tvConfirm);
        assertView(root, R.id.tv_title, TextView.class, reward.tvTitle);
        assertView(root, R.id.bottom_progress, ConstraintLayout.class, reward.bottomProgress);
        assertView(root, R.id.tv_progress, TextView.class, reward.tvProgress);
        // Inflating this custom view needs the Context and AttributeSet constructor, which
        // @JvmOverloads on HorizontalProgressView provides.
        assertView(root, R.id.progress_view, HorizontalProgressView.class, reward.progressView);
        assertView(root, R.id.tv_count_down, TextView.class, reward.tvCountDown);
        // bind on an existing root must give the same Impl class that inflate gave.
        assertSame(reward.getClass(), DialogOldUserPhoneRewardBinding.bind(root).getClass());

        DialogCombineDenyDialogBinding deny = DialogCombineDenyDialogBinding.inflate(inflater);
        assertTrue(deny.getRoot() instanceof ConstraintLayout);
        assertView(deny.getRoot(), R.id.btn_confirm, Button.class, deny.btnConfirm);

        DialogDeleteBinding delete = DialogDeleteBinding.inflate(inflater, parent, true);
        root = delete.getRoot();
        assertSame(parent.getChildAt(1), root);
        assertView(root, R.id.btn_cancel, ImageView.class, delete.btnCancel);
        assertView(root, R.id.btn_close, ImageView.class, delete.btnClose);
        assertView(root, R.id.btn_confirm, ImageView.class, delete.btnConfirm);
        assertView(root, R.id.iv_face, QMUIRadiusImageView.class, delete.ivFace);
        assertView(root, R.id.tv_title, TextView.class, delete.tvTitle);

        // Covers bind on a view inflated without a parent, rather than inflate.
        DialogFaceListBinding faces = DialogFaceListBinding.bind(
                inflater.inflate(R.layout.dialog_face_list, null, false));
        root = faces.getRoot();
        assertTrue(root instanceof ConstraintLayout);
        assertView(root, R.id.iv_close, ImageView.class, faces.ivClose);
        assertView(root, R.id.iv_edit, ImageView.class, faces.ivEdit);
        assertView(root, R.id.rv_face_list, RecyclerView.class, faces.rvFaceList);
        assertView(root, R.id.tv_confirm, BLTextView.class, faces.tvConfirm);
        assertView(root, R.id.tv_title, TextView.class, faces.tvTitle);
    }

    @Test
    public void bindingAViewThatLacksAnIdNamesIt() {
        View root = inflater.inflate(R.layout.dialog_delete, null, false);
        ViewGroup group = (ViewGroup) root;
        // With iv_face gone, findViewById finds nothing for that id, so bind has no view for a
        // required field.
        group.removeView(root.findViewById(R.id.iv_face));
        NullPointerException error = assertThrows(NullPointerException.class, () -> DialogDeleteBinding.bind(root));
        // The message must be the id's full resource name, in the package:type/entry form that
        // getResourceName returns.
        assertEquals(root.getResources().getResourceName(R.id.iv_face), error.getMessage());
    }
}
