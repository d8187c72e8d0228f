package com.branevan.game.commongamenew;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevan.game.commongamenew.databinding.DialogAqBindingImpl;
import com.branevan.game.commongamenew.databinding.DialogOldUserPhoneRewardBindingImpl;

/** The module's map from a data-binding layout to its generated binding, as Android's build writes it. */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_aq) {
            return new DialogAqBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_old_user_phone_reward) {
            return new DialogOldUserPhoneRewardBindingImpl(component, view);
        }
        return null;
    }
}
