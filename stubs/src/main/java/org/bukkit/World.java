// Stand-in for the Bukkit API and the Minecraft server (no registry serves them): a flat world held in
// memory. Below y=64 every block is DIRT and above it AIR until set; what changes is printed.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class World {
	private final Server server;
	private final String name;
	private final Map<String, Material> blocks = new HashMap<String, Material>();
	private final List<Entity> entities = new ArrayList<Entity>();
	private Location spawn;
	private Difficulty difficulty = Difficulty.NORMAL;
	private long time;
	private boolean pvp = true;

	public World(Server server, String name) {
		this.server = server;
		this.name = name;
		this.spawn = new Location(this, 0.5, 64, 0.5);
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getType(int x, int y, int z) {
		Material type = blocks.get(x + "," + y + "," + z);
		return type != null ? type : y < 64 ? Material.DIRT : Material.AIR;
	}

	public void setType(int x, int y, int z, Material type) {
		blocks.put(x + "," + y + "," + z, type);
		server.print("* block " + name + " " + x + ", " + y + ", " + z + " set to " + type);
	}

	public Location getSpawnLocation() {
		return spawn.clone();
	}

	public boolean setSpawnLocation(Location location) {
		spawn = location.clone();
		server.print("* spawn of " + name + " set to " + spawn);
		return true;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
		server.print("* difficulty of " + name + " set to " + difficulty);
	}

	public long getTime() {
		// Gives back any value as set; Bukkit gives the time of day, so after setTime(30000) it
		// reads 6000 there.
		return time;
	}

	public void setTime(long time) {
		this.time = time;
		server.print("* time of " + name + " set to " + time);
	}

	public boolean getPVP() {
		return pvp;
	}

	public void setPVP(boolean pvp) {
		this.pvp = pvp;
		server.print("* pvp of " + name + " set to " + pvp);
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<Player>();
		for (Player player : server.getOnlinePlayers()) {
			if (player.getWorld() == this) {
				players.add(player);
			}
		}
		return players;
	}

	/** Every entity of the world, its players first. */
	public List<Entity> getEntities() {
		List<Entity> all = new ArrayList<Entity>(getPlayers());
		all.addAll(entities);
		return all;
	}

	public List<LivingEntity> getLivingEntities() {
		List<LivingEntity> living = new ArrayList<LivingEntity>();
		for (Entity entity : getEntities()) {
			if (entity instanceof LivingEntity) {
				living.add((LivingEntity) entity);
			}
		}
		return living;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		if (type == EntityType.PLAYER) {
			throw new IllegalArgumentException("Cannot spawn a player");
		}
		Entity entity = type.isAlive() ? new LivingEntity(server, type, location) : new Entity(server, type, location);
		entities.add(entity);
		server.print("* spawned " + entity.getName() + " at " + location);
		return entity;
	}

	/** Called by Entity.remove. */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/**
	 * Only prints and returns true, touching no blocks or entities, unlike Bukkit, where an
	 * explosion breaks blocks and hurts entities.
	 */
	public boolean createExplosion(Location location, float power) {
		server.print("* explosion of power " + power + " at " + location);
		return true;
	}

	/** In this world, at the location's coordinates. */
	public void strikeLightning(Location location) {
		server.print("* lightning at " + new Location(this, location.getX(), location.getY(), location.getZ()));
	}

	/**
	 * Places no blocks and always returns true, unlike Bukkit, which builds the tree or returns
	 * false.
	 */
	public boolean generateTree(Location location, TreeType type) {
		server.print("* tree " + type + " grown at " + location);
		return true;
	}
}
