package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** Stand-in for the game's texture loader: images from the class path, uploaded to GL once. */
public class RenderEngine
{
	private Map<String, Integer> textures = new HashMap<String, Integer>();

	public int getTexture(String path)
	{
		if (!textures.containsKey(path))
		{
			try
			{
				// Reads the class path and throws on a missing or unreadable image, while the game
				// reads the texture pack and substitutes a placeholder.
				InputStream stream = RenderEngine.class.getResourceAsStream(path);
				if (stream == null)
				{
					throw new IllegalStateException("missing texture " + path);
				}
				BufferedImage image = ImageIO.read(stream);
				int w = image.getWidth(), h = image.getHeight();
				int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
				ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
				for (int pixel : argb)
				{
					pixels.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
				}
				pixels.flip();
				int texture = GL11.glGenTextures();
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
				GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
				textures.put(path, texture);
			}
			catch (java.io.IOException exception)
			{
				throw new IllegalStateException("unreadable texture " + path, exception);
			}
		}
		return textures.get(path);
	}

	public void bindTexture(int texture)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	}
}
