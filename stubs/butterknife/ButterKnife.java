package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for ButterKnife: binds an activity through its {@code <class>_ViewBinding} class.
 */
public final class ButterKnife {
    private ButterKnife() {
    }

    /**
     * Runs the activity's binding over its content; an activity without one has nothing to bind.
     */
    public static Unbinder bind(Activity target) {
        View source = target.getWindow().getDecorView();
        try {
            Class<?> binding = target.getClassLoader().loadClass(target.getClass().getName() + "_ViewBinding");
            return (Unbinder) binding.getConstructor(target.getClass(), View.class).newInstance(target, source);
        } catch (ClassNotFoundException e) {
            return new Unbinder() {
            };
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
        }
    }
}
