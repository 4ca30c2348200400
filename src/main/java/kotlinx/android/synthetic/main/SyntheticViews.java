/*
 * Static view look-ups by id for fragments and layout containers; each call searches the view tree
 * afresh and caches nothing.
 */
package kotlinx.android.synthetic.main;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlinx.android.extensions.LayoutContainer;

/**
 * View look-ups behind the synthetic view properties of the files in this package: what the
 * Kotlin Android Extensions plugin compiles a property access into. The result has Java's
 * platform type, as the plugin's properties do: null when the fragment has no view, the container
 * no view, or the layout no view with that id.
 */
public final class SyntheticViews {
  /**
   * No instances; only the static methods are used.
   */
  private SyntheticViews() {
  }

  public static <T extends View> T find(Fragment fragment, int id) {
    View view = fragment.getView();
    // T is unchecked: because of Java erasure, a view of another class fails only where the caller
    // uses it as T.
    return view == null ? null : view.<T>findViewById(id);
  }

  public static <T extends View> T find(LayoutContainer container, int id) {
    View view = container.getContainerView();
    return view == null ? null : view.<T>findViewById(id);
  }
}
