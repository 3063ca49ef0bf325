/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit.inventory.meta;

import java.util.List;

import net.kyori.adventure.text.Component;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.persistence.PersistentDataHolder;

public interface ItemMeta extends PersistentDataHolder, Cloneable {
    String getDisplayName();

    void setDisplayName(String name);

    List<String> getLore();

    void setLore(List<String> lore);

    List<Component> lore();

    void lore(List<? extends Component> lore);

    boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier);

    ItemMeta clone();
}
