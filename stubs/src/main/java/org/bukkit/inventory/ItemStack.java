// Stand-in for the Bukkit API (no registry serves it): a stack of one material with its damage and name.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** A copy: changes reach the stack only through setItemMeta. */
	public ItemMeta getItemMeta() {
		// Gives a meta even for AIR, where Bukkit gives null.
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	/** Equal in all but the amount. */
	public boolean isSimilar(ItemStack other) {
		// Only the display name of the meta counts here; Bukkit's isSimilar compares the whole
		// item meta.
		return other != null && type == other.type && durability == other.durability
				&& Objects.equals(meta.getDisplayName(), other.meta.getDisplayName());
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.durability = durability;
		copy.meta = meta.clone();
		return copy;
	}

	@Override
	public String toString() {
		return type + " x" + amount + (durability != 0 ? " damage " + durability : "")
				+ (meta.hasDisplayName() ? " named " + meta.getDisplayName() : "");
	}
}
