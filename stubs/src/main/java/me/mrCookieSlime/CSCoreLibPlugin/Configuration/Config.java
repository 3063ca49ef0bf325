/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package me.mrCookieSlime.CSCoreLibPlugin.Configuration;

/** A block's data as handed to tickers; DracFun reads it through BlockStorage instead. */
public class Config {
}
