/* Stand-in for the host (Paper server with Slimefun): plays the server around DracFun. Not the real server. */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import me.mrCookieSlime.CSCoreLibPlugin.general.Inventory.ChestMenu;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** An online player: sneaking, an off hand, the messages sent to it, the menu it has open, chat. */
public class StandInPlayer implements Player, PlayerInventory {
    private final String name;
    private boolean sneaking;
    private ItemStack offHand;
    private Consumer<String> awaitedInput;
    public final List<String> messages = new ArrayList<>();
    public ChestMenu openMenu;

    public StandInPlayer(String name) {
        this.name = name;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** The next chat line goes to this callback instead of the chat. */
    public void awaitInput(Consumer<String> callback) {
        awaitedInput = callback;
    }

    @Override
    public void chat(String message) {
        Consumer<String> callback = awaitedInput;
        awaitedInput = null;
        if (callback != null) callback.accept(message);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isSneaking() {
        return sneaking;
    }

    @Override
    public PlayerInventory getInventory() {
        return this;
    }

    @Override
    public boolean hasPermission(String permission) {
        return false;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public ItemStack getItemInOffHand() {
        return offHand == null ? new ItemStack(org.bukkit.Material.AIR) : offHand;
    }

    @Override
    public void setItemInOffHand(ItemStack item) {
        offHand = item;
    }
}
