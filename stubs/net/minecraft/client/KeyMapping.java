// Stand-in for Minecraft's KeyMapping: down or up, and its pending clicks.
package net.minecraft.client;

public class KeyMapping {
	public final String name;
	public final int key;
	public final String category;
	private boolean down;
	int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	public void m_7249_(boolean down) {
		this.down = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
