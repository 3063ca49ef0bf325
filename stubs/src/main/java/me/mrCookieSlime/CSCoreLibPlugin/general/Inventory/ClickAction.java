/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package me.mrCookieSlime.CSCoreLibPlugin.general.Inventory;

/** How a menu slot was clicked; DracFun's handlers do not look at it. */
public class ClickAction {
}
