/* Stand-in for the host (Paper server with Slimefun): plays the server around DracFun. Not the real server. */
package standin;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;

/** A mob to hit, and an arrow carrying its own damage. */
public class StandInEntity implements LivingEntity {
    public static class StandInArrow implements Arrow {
        private double damage;

        public StandInArrow(double damage) {
            this.damage = damage;
        }

        @Override
        public double getDamage() {
            return damage;
        }

        @Override
        public void setDamage(double damage) {
            this.damage = damage;
        }
    }
}
