package unnamed;

import android.content.res.Resources;

import org.greenrobot.eventbus.util.ExceptionToResourceMapping;

import java.io.Serializable;

/** What the error dialogs show: texts from the resources, with a text id for each throwable class. */
public class DialogConfig {
    public final Resources resources;
    public final int defaultTextId;
    public final ExceptionToResourceMapping mapping = new ExceptionToResourceMapping();
    public Serializable serializableExtra;
    public int intExtra;

    public DialogConfig(Resources resources, int defaultTextId) {
        this.resources = resources;
        this.defaultTextId = defaultTextId;
    }

    /** The text id mapped to the throwable's class, or the default one. */
    public int textIdFor(Throwable throwable) {
        Integer textId = mapping.mapThrowable(throwable);
        return textId != null ? textId : defaultTextId;
    }
}
