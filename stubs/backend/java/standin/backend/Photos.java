// Stand-in for the app's backend: the photo work (cut-out, beauty, clothes change) done plainly.
package standin.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

final class Photos {
    /** A pixel belongs to the person when a channel differs from the border colour by more. */
    private static final int TOLERANCE = 40;

    private Photos() {
    }

    static BufferedImage read(String base64) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        if (image == null) {
            throw new IOException("not an image");
        }
        return rgb(image);
    }

    static byte[] encode(BufferedImage image, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(format.equals("png") ? image : rgb(image), format, out);
        return out.toByteArray();
    }

    static BufferedImage solid(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        return image;
    }

    /** The commonest colour of the border pixels (channels in steps of 16), averaged. */
    static int borderColour(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        Map<Integer, long[]> buckets = new HashMap<>();
        long[] best = null;
        for (int i = 0; i < 2 * (w + h); i++) {
            int x = i < w ? i : i < 2 * w ? i - w : i < 2 * w + h ? 0 : w - 1;
            int y = i < w ? 0 : i < 2 * w ? h - 1 : i < 2 * w + h ? i - 2 * w : i - 2 * w - h;
            int p = image.getRGB(x, y);
            long[] b = buckets.computeIfAbsent(p >> 4 & 0x0f0f0f, k -> new long[4]);
            b[0]++;
            b[1] += p >> 16 & 255;
            b[2] += p >> 8 & 255;
            b[3] += p & 255;
            if (best == null || b[0] > best[0]) {
                best = b;
            }
        }
        return (int) (best[1] / best[0]) << 16 | (int) (best[2] / best[0]) << 8 | (int) (best[3] / best[0]);
    }

    /** The person cut out on a transparent background, and how many persons were found. */
    static final class Cut {
        BufferedImage foreground;
        int persons;
    }

    static Cut cutOut(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        int bg = borderColour(image);
        boolean[] person = new boolean[w * h];
        for (int i = 0; i < w * h; i++) {
            int p = image.getRGB(i % w, i / w);
            person[i] = Math.abs((p >> 16 & 255) - (bg >> 16 & 255)) > TOLERANCE
                    || Math.abs((p >> 8 & 255) - (bg >> 8 & 255)) > TOLERANCE
                    || Math.abs((p & 255) - (bg & 255)) > TOLERANCE;
        }
        // connected regions of person pixels; regions under 0.5% of the image are noise
        Cut cut = new Cut();
        cut.foreground = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        int[] region = new int[w * h];
        for (int start = 0; start < w * h; start++) {
            if (!person[start] || seen[start]) {
                continue;
            }
            int size = 0;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int i = queue.poll();
                region[size++] = i;
                int x = i % w;
                int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w};
                for (int n : next) {
                    if (n >= 0 && n < w * h && person[n] && !seen[n]) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            if (size * 200L >= (long) w * h) {
                cut.persons++;
                for (int k = 0; k < size; k++) {
                    int i = region[k];
                    cut.foreground.setRGB(i % w, i / w, image.getRGB(i % w, i / w) | 0xff000000);
                }
            }
        }
        return cut;
    }

    /**
     * Applies the sent levels (1-100): whitening brightens, smoothing blurs, thinface and
     * shrink_face squeeze the picture horizontally, enlarge_eye stretches it.
     */
    static BufferedImage beautify(BufferedImage image, Map<String, Integer> levels) {
        BufferedImage out = rgb(image);
        int whitening = levels.getOrDefault("whitening", 0);
        if (whitening != 0) {
            for (int y = 0; y < out.getHeight(); y++) {
                for (int x = 0; x < out.getWidth(); x++) {
                    int p = out.getRGB(x, y), q = 0;
                    for (int shift = 0; shift <= 16; shift += 8) {
                        int c = p >> shift & 255;
                        q |= Math.min(255, c + (255 - c) * whitening / 200) << shift;
                    }
                    out.setRGB(x, y, q);
                }
            }
        }
        int smoothing = levels.getOrDefault("smoothing", 0);
        if (smoothing != 0) {
            out = blur(blur(out, 1 + smoothing / 20, true), 1 + smoothing / 20, false);
        }
        float factor = 1 - levels.getOrDefault("thinface", 0) / 500f - levels.getOrDefault("shrink_face", 0) / 400f
                + levels.getOrDefault("enlarge_eye", 0) / 500f;
        return factor == 1 ? out : scaleWidth(out, factor);
    }

    private static BufferedImage blur(BufferedImage image, int radius, boolean horizontal) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int d = -radius; d <= radius; d++) {
                    int sx = horizontal ? x + d : x, sy = horizontal ? y : y + d;
                    if (sx >= 0 && sx < w && sy >= 0 && sy < h) {
                        int p = image.getRGB(sx, sy);
                        r += p >> 16 & 255;
                        g += p >> 8 & 255;
                        b += p & 255;
                        n++;
                    }
                }
                out.setRGB(x, y, r / n << 16 | g / n << 8 | b / n);
            }
        }
        return out;
    }

    /** Scales the picture's width about its centre; uncovered sides take the border colour. */
    private static BufferedImage scaleWidth(BufferedImage image, float factor) {
        int w = image.getWidth(), h = image.getHeight(), nw = Math.round(w * factor);
        BufferedImage out = solid(w, h, new Color(borderColour(image)));
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, (w - nw) / 2, 0, nw, h, null);
        g.dispose();
        return out;
    }

    /** Puts a plain garment (a filled trapezoid over the lower part) of the garment's colour on. */
    static BufferedImage dress(BufferedImage image, int garment) {
        BufferedImage out = rgb(image);
        int w = out.getWidth(), h = out.getHeight();
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor(garment * 0.137f % 1, 0.45f, 0.4f));
        g.fillPolygon(new int[] {w * 30 / 100, w * 70 / 100, w, 0}, new int[] {h * 72 / 100, h * 72 / 100, h, h}, 4);
        g.dispose();
        return out;
    }

    private static BufferedImage rgb(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return out;
    }
}
