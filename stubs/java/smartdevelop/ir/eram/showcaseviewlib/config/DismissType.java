// Stand-in for the GuideView showcase library (smartdevelop.ir.eram.showcaseviewlib), written for this project from its callers.
package smartdevelop.ir.eram.showcaseviewlib.config;

/** How a guide is dismissed: the callers only use a tap anywhere. */
public enum DismissType {
    anywhere
}
