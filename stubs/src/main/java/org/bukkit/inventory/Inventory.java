// Stand-in for the Bukkit API (no registry serves it): slots of item stacks, null where empty.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/**
 * A concrete class holding its own slots in this stub, unlike Bukkit, where Inventory is an
 * interface and the server supplies the object.
 */
public class Inventory {
	private final String name;
	private final ItemStack[] slots;

	public Inventory(String name, int size) {
		this.name = name;
		this.slots = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	/** AIR, like null, empties the slot. */
	public void setItem(int index, ItemStack item) {
		slots[index] = item == null || item.getType() == Material.AIR ? null : item;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	public int firstEmpty() {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				return i;
			}
		}
		return -1;
	}

	/** Stores copies, filling similar stacks first; what does not fit is handed back by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			int max = items[i].getType().getMaxStackSize();
			for (int slot = 0; slot < slots.length && amount > 0; slot++) {
				if (slots[slot] != null && slots[slot].isSimilar(items[i]) && slots[slot].getAmount() < max) {
					int moved = Math.min(amount, max - slots[slot].getAmount());
					slots[slot].setAmount(slots[slot].getAmount() + moved);
					amount -= moved;
				}
			}
			for (int slot = firstEmpty(); slot >= 0 && amount > 0; slot = firstEmpty()) {
				slots[slot] = items[i].clone();
				slots[slot].setAmount(Math.min(amount, max));
				amount -= slots[slot].getAmount();
			}
			if (amount > 0) {
				ItemStack rest = items[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	/** Takes each item's amount from the similar stacks, first slots first. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			ItemStack wanted = items[i].clone();
			for (int slot = 0; slot < slots.length && amount > 0; slot++) {
				if (wanted.isSimilar(slots[slot])) {
					int taken = Math.min(amount, slots[slot].getAmount());
					slots[slot].setAmount(slots[slot].getAmount() - taken);
					amount -= taken;
					if (slots[slot].getAmount() == 0) {
						slots[slot] = null;
					}
				}
			}
			if (amount > 0) {
				wanted.setAmount(amount);
				left.put(i, wanted);
			}
		}
		return left;
	}

	public void clear() {
		for (int i = 0; i < slots.length; i++) {
			slots[i] = null;
		}
	}
}
