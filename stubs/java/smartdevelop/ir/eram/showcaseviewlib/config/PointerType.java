// Stand-in for the GuideView showcase library (smartdevelop.ir.eram.showcaseviewlib), written for this project from its callers.
package smartdevelop.ir.eram.showcaseviewlib.config;

/** How the target is marked: the callers only use a circle. */
public enum PointerType {
    circle
}
