/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit.attribute;

import java.util.UUID;

import org.bukkit.inventory.EquipmentSlot;

public class AttributeModifier {
    public AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {
    }

    public enum Operation {
        ADD_NUMBER
    }
}
