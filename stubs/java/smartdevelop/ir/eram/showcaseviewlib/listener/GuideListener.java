// Stand-in for the GuideView showcase library (smartdevelop.ir.eram.showcaseviewlib), written for this project from its callers.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

/** Told when a guide is dismissed, with the guide's target view. */
public interface GuideListener {
    void onDismiss(View view);
}
