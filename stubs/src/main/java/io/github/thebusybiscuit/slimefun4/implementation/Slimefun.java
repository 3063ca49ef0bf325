/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.implementation;

import io.github.thebusybiscuit.slimefun4.core.SlimefunRegistry;
import io.github.thebusybiscuit.slimefun4.core.services.CustomItemDataService;
import io.github.thebusybiscuit.slimefun4.integrations.IntegrationsManager;
import io.github.thebusybiscuit.slimefun4.libraries.dough.protection.ProtectionManager;

import org.bukkit.NamespacedKey;
import org.bukkit.scheduler.BukkitTask;

/**
 * Holds one static registry, item-data key, protection manager and integrations manager. runSync
 * returns null after running the task, where Slimefun hands the task to the Bukkit scheduler and
 * returns the scheduled task.
 */
public final class Slimefun {
    private static final SlimefunRegistry registry = new SlimefunRegistry();
    private static final CustomItemDataService itemDataService = new CustomItemDataService(new NamespacedKey("slimefun", "slimefun_item"));
    private static final ProtectionManager protectionManager = new ProtectionManager();
    private static final IntegrationsManager integrations = new IntegrationsManager();

    private Slimefun() {
    }

    public static SlimefunRegistry getRegistry() {
        return registry;
    }

    public static CustomItemDataService getItemDataService() {
        return itemDataService;
    }

    public static ProtectionManager getProtectionManager() {
        return protectionManager;
    }

    public static IntegrationsManager getIntegrations() {
        return integrations;
    }

    /** There is one thread here, so the task runs at once. */
    public static BukkitTask runSync(Runnable runnable) {
        runnable.run();
        return null;
    }
}
