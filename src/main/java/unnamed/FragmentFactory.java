/*
 * Builds an error-dialog fragment from an ErrorEvent and a DialogConfig. create copies the
 * caller's arguments and fills in the message, title, finish flag and two optional extras only
 * where keys are absent. It then hands the Bundle to newFragment, which the two nested subclasses
 * implement for framework and androidx fragments.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import org.greenrobot.eventbus.util.ErrorDialogFragments;

public abstract class FragmentFactory<T> {
    public final DialogConfig host;

    public FragmentFactory(DialogConfig host) {
        this.host = host;
    }

    public String resolveTitle(ErrorEvent params, Bundle arguments) {
        // The title comes from the config's per-cause lookup on params.cause, while resolveMessage
        // always uses defaultTextId.
        int titleId = host.textIdFor(params.cause);
        return this.host.resources.getString(titleId);
    }

    public T create(ErrorEvent params, boolean finishAfterDialog, Bundle arguments) {
        // Suppressed events produce no fragment, so callers must handle a null result.
        if (params.isSuppressed()) {
            return null;
        }

        Bundle bundle;
        if (arguments != null) {
            // Bundle.clone makes a shallow copy, so adding defaults never changes the caller's
            // Bundle, though mutable values inside it stay shared.
            bundle = (Bundle) arguments.clone();
        } else {
            bundle = new Bundle();
        }

        // Keys already present take priority: a caller-supplied message is kept, and
        // resolveMessage is not even called.
        if (!bundle.containsKey(Messages.get(""))) {
            String message = resolveMessage(params, bundle);
            bundle.putString(Messages.get(""), message);
        }

        if (!bundle.containsKey(Messages.get(""))) {
            String title = resolveTitle(params, bundle);
            bundle.putString(Messages.get(""), title);
        }

        if (!bundle.containsKey(Messages.get(""))) {
            bundle.putBoolean(Messages.get(""), finishAfterDialog);
        }
        // The serializable extra is added only when the config has one, and the int extra only
        // when it is nonzero, so 0 acts as unset.
        if (!bundle.containsKey(Messages.get("")) && host.serializableExtra != null) {
            bundle.putSerializable(Messages.get(""), host.serializableExtra);
        }
        if (!bundle.containsKey(Messages.get("")) && host.intExtra != 0) {
            bundle.putInt(Messages.get(""), host.intExtra);
        }

        return newFragment(params, bundle);
    }

    public String resolveMessage(ErrorEvent params, Bundle arguments) {
        int messageId = host.defaultTextId;
        return this.host.resources.getString(messageId);
    }

    public abstract T newFragment(ErrorEvent params, Bundle arguments);

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class FrameworkDialogFactory extends FragmentFactory<Fragment> {

        public FrameworkDialogFactory(DialogConfig host) {
            super(host);
        }

        @Override
        public Fragment newFragment(ErrorEvent params, Bundle arguments) {
            // The filled Bundle becomes the fragment's arguments, and no other setup is done here.
            DialogFragment resultFragment = new ErrorDialogFragments.Honeycomb();
            resultFragment.setArguments(arguments);
            return resultFragment;
        }
    }

    public static class SupportDialogFactory extends FragmentFactory<androidx.fragment.app.Fragment> {
        public SupportDialogFactory(DialogConfig host) {
            super(host);
        }

        @Override
        public androidx.fragment.app.Fragment newFragment(ErrorEvent params, Bundle arguments) {
            androidx.fragment.app.Fragment resultFragment = new ErrorDialogFragments.Support();
            resultFragment.setArguments(arguments);
            return resultFragment;
        }
    }

}
