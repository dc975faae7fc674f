// Stand-in for the Bukkit API and the Minecraft server (no registry serves them): a joined player held in
// memory. Messages to it are printed with its name in front.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final boolean op;
	private final Map<String, Boolean> permissions = new HashMap<String, Boolean>();
	private final PlayerInventory inventory;
	private final Inventory enderChest;
	private final Set<Player> hidden = new HashSet<Player>();
	private final InetSocketAddress address;
	private String displayName;
	private String playerListName;
	private double health = 20;
	private double maxHealth = 20;
	private double healthScale = 20;
	private int foodLevel = 20;
	private float saturation = 5;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean invulnerable;
	private float walkSpeed = 0.2f;
	private float flySpeed = 0.1f;
	private boolean canPickupItems = true;
	private Location compassTarget;

	public Player(Server server, String name, boolean op, Location location, int port) {
		super(server, EntityType.PLAYER, location);
		this.name = name;
		this.op = op;
		this.displayName = name;
		this.playerListName = name;
		this.inventory = new PlayerInventory(name);
		this.enderChest = new Inventory(name + "'s ender chest", 27);
		// Always the loopback address with the given port, unlike Bukkit, which gives the client's
		// remote address.
		this.address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
	}

	@Override
	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public boolean isOp() {
		return op;
	}

	/** A node set here, in any case, wins; otherwise ops hold every node and others none. */
	public void setPermission(String node, boolean value) {
		permissions.put(node.toLowerCase(), value);
	}

	@Override
	public boolean hasPermission(String node) {
		Boolean value = permissions.get(node.toLowerCase());
		return value != null ? value : op;
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + Server.plain(message));
	}

	public Spigot spigot() {
		return new Spigot();
	}

	/** Sends chat components; action-bar and clickable parts are marked when printed. */
	public class Spigot {
		public void sendMessage(BaseComponent... components) {
			sendMessage(ChatMessageType.CHAT, components);
		}

		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			StringBuilder text = new StringBuilder(position == ChatMessageType.ACTION_BAR ? "(action bar) " : "");
			for (BaseComponent component : components) {
				text.append(component.toLegacyText());
				if (component.getClickEvent() != null) {
					text.append(" [click: ").append(component.getClickEvent().getValue()).append("]");
				}
			}
			Player.this.sendMessage(text.toString());
		}
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInMainHand();
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openWorkbench(Location location, boolean force) {
		// Returns no view and opens nothing, unlike Bukkit, which opens the workbench and returns
		// its InventoryView.
		server.print("* " + name + " opened a workbench");
	}

	public void openInventory(Inventory inventory) {
		// Also returns no view, where Bukkit returns the InventoryView it opens.
		server.print("* " + name + " opened " + inventory.getName());
	}

	/**
	 * Empty here; in Bukkit it resends the player's whole inventory to the client.
	 */
	public void updateInventory() {
	}

	public double getHealth() {
		return health;
	}

	/** Health 0 kills: a PlayerDeathEvent, then its message to everyone. */
	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + health);
		}
		boolean dies = this.health > 0 && health == 0;
		this.health = health;
		if (dies) {
			PlayerDeathEvent event = new PlayerDeathEvent(this, name + " died");
			server.getPluginManager().callEvent(event);
			if (event.getDeathMessage() != null) {
				server.broadcastMessage(event.getDeathMessage());
			}
		}
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		if (maxHealth <= 0) {
			throw new IllegalArgumentException("Max health must be greater than 0");
		}
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public double getHealthScale() {
		return healthScale;
	}

	public void setHealthScale(double healthScale) {
		if (healthScale <= 0) {
			throw new IllegalArgumentException("Health scale must be greater than 0");
		}
		this.healthScale = healthScale;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getSaturation() {
		return saturation;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float walkSpeed) {
		checkSpeed(walkSpeed);
		this.walkSpeed = walkSpeed;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float flySpeed) {
		checkSpeed(flySpeed);
		this.flySpeed = flySpeed;
	}

	private static void checkSpeed(float speed) {
		if (speed < -1 || speed > 1) {
			throw new IllegalArgumentException("Speed must be between -1 and 1, not " + speed);
		}
	}

	public boolean getCanPickupItems() {
		return canPickupItems;
	}

	public void setCanPickupItems(boolean canPickupItems) {
		this.canPickupItems = canPickupItems;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public Location getCompassTarget() {
		return compassTarget;
	}

	public void setCompassTarget(Location compassTarget) {
		this.compassTarget = compassTarget.clone();
	}

	/** The first non-air block along the eyes' view within maxDistance, else the air block there. */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Location eye = getLocation();
		Vector direction = eye.getDirection();
		double x = eye.getX();
		double y = eye.getY() + 1.62;
		double z = eye.getZ();
		Block block = null;
		// Bukkit caps maxDistance at 120 blocks and walks the ray block by block; this samples it
		// every 0.05 blocks with no cap.
		for (double step = 0; step <= maxDistance; step += 0.05) {
			block = getWorld().getBlockAt((int) Math.floor(x + direction.getX() * step),
					(int) Math.floor(y + direction.getY() * step), (int) Math.floor(z + direction.getZ() * step));
			Material type = block.getType();
			if (type != Material.AIR && (transparent == null || !transparent.contains(type))) {
				break;
			}
		}
		return block;
	}
}
