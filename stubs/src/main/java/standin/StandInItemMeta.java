/* Stand-in for the host (Paper server with Slimefun): plays the server around DracFun. Not the real server. */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;

import org.bukkit.Color;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/** Item data: name, lore (one list seen as String or Component), persistent data, attributes, dye. */
public class StandInItemMeta implements LeatherArmorMeta {
    private String displayName;
    private List<String> lore;
    private Color color;
    private HashMap<Attribute, List<AttributeModifier>> attributes = new HashMap<>();
    /** What PersistentDataAPI reads and writes. */
    public HashMap<NamespacedKey, Object> data = new HashMap<>();

    @Override
    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public List<Component> lore() {
        return lore == null ? null : new ArrayList<>(lore.stream().map(line -> (Component) Component.text(line)).toList());
    }

    @Override
    public void lore(List<? extends Component> lore) {
        // Keeps only each line's text, so styles are lost and non-text components fail the cast,
        // unlike Paper.
        this.lore = lore == null ? null : new ArrayList<>(lore.stream().map(line -> ((TextComponent) line).content()).toList());
    }

    @Override
    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        // No duplicate check here; a server throws IllegalArgumentException for a second modifier
        // with the same UUID.
        return attributes.computeIfAbsent(attribute, a -> new ArrayList<>()).add(modifier);
    }

    @Override
    public Color getColor() {
        // Null until set; a server's leather meta gives the default leather colour.
        return color;
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    @SuppressWarnings("unchecked")
    public StandInItemMeta clone() {
        try {
            StandInItemMeta copy = (StandInItemMeta) super.clone();
            copy.setLore(lore);
            copy.data = (HashMap<NamespacedKey, Object>) data.clone();
            copy.attributes = new HashMap<>();
            attributes.forEach((a, list) -> copy.attributes.put(a, new ArrayList<>(list)));
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StandInItemMeta m && Objects.equals(m.displayName, displayName) && Objects.equals(m.lore, lore)
                && Objects.equals(m.color, color) && m.attributes.equals(attributes) && m.data.equals(data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, data);
    }
}
