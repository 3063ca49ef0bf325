/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package me.mrCookieSlime.Slimefun.api.item_transport;

public enum ItemTransportFlow {
    INSERT, WITHDRAW
}
