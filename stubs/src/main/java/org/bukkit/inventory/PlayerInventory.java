// Stand-in for the Bukkit API (no registry serves it): a player's 36 slots, the first held, and a helmet.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	private ItemStack helmet;

	public PlayerInventory(String holderName) {
		super(holderName + "'s inventory", 36);
	}

	/** The stack in the held slot, so changes to it stick; AIR when the slot is empty. */
	public ItemStack getItemInMainHand() {
		ItemStack item = getItem(0);
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public void setItemInMainHand(ItemStack item) {
		setItem(0, item);
	}

	public ItemStack getItemInHand() {
		return getItemInMainHand();
	}

	public void setItemInHand(ItemStack item) {
		setItemInMainHand(item);
	}

	/** Null when nothing is worn. */
	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet == null || helmet.getType() == Material.AIR ? null : helmet;
	}

	@Override
	public void clear() {
		super.clear();
		helmet = null;
	}
}
