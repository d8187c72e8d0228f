/*
 * Checks both nested factories of FragmentFactory. Each builds its own ErrorDialogFragments type
 * carrying the configured message string and merges that message with the caller's arguments
 * without changing the caller's Bundle. Both return null for an event created with true as its
 * second argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Bundle;

import com.branevan.game.commongamenew.R;

import org.greenrobot.eventbus.util.ErrorDialogFragments;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class FragmentFactoryTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final DialogConfig config = new DialogConfig(resources, R.string.dialog_confirm);
    /**
     * false here, true in aSuppressedEventGivesNoFragment, where both factories return null.
     */
    private final ErrorEvent event = new ErrorEvent(new IOException(), false);

    @Test
    public void bothFactoriesPutTheMessageInACopyOfTheArguments() {
        Bundle given = new Bundle();
        given.putInt("caller", 1);
        String message = resources.getString(R.string.dialog_confirm);

        android.app.Fragment framework = new FragmentFactory.FrameworkDialogFactory(config).create(event, true, given);
        assertTrue(framework instanceof ErrorDialogFragments.Honeycomb);
        // The message sits under the key from Messages.get, next to the caller's own entries.
        assertEquals(message, framework.getArguments().getString(Messages.get("")));
        assertEquals(1, framework.getArguments().getInt("caller"));

        // Null arguments still give a Bundle that holds the message.
        androidx.fragment.app.Fragment support = new FragmentFactory.SupportDialogFactory(config).create(event, false, null);
        assertTrue(support instanceof ErrorDialogFragments.Support);
        assertEquals(message, support.getArguments().getString(Messages.get("")));

        // Still one entry, because the factories wrote the message into a copy and not into given.
        assertEquals(1, given.size());
    }

    @Test
    public void aSuppressedEventGivesNoFragment() {
        ErrorEvent suppressed = new ErrorEvent(new IOException(), true);
        assertNull(new FragmentFactory.FrameworkDialogFactory(config).create(suppressed, true, null));
        assertNull(new FragmentFactory.SupportDialogFactory(config).create(suppressed, true, null));
    }
}
