/*
 * Finds the four corners of a dark region in a binary image. It starts from a small square, grows
 * each side outward until that side lies on all-white pixels, and then walks short diagonals
 * inward from each corner of the grown box to the first black pixel. The constructor fixes the
 * starting square and findCorners does the work, using hasBlackPixelInRun for the side tests and
 * findBlackPointOnLine for the diagonal walks. Every failure, including the box reaching the image
 * edge, surfaces as NotFoundException.
 */
package app.scan.detector;

import com.google.zxing.NotFoundException;

import app.map2.ResultPoint;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.detector.MathUtils;

public final class FinderCornerLocator {

  public final BitMatrix image;
  public final int height;
  public final int width;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public FinderCornerLocator(BitMatrix image) throws NotFoundException {
    // The default start is a 10-pixel square at the image center; for a 100x80 image, halfSize 5
    // gives left 45, right 55, top 35 and bottom 45.
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  public FinderCornerLocator(BitMatrix image, int initSize,
      int x, int y)
      throws NotFoundException {
    this.image = image;
    this.height = image.getHeight();
    this.width = image.getWidth();
    int halfSize = initSize / 2;
    left = x - halfSize;
    right = x + halfSize;
    top = y - halfSize;
    bottom = y + halfSize;

    // The starting square must lie fully inside the image, so bottom and right may be at most
    // height-1 and width-1.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Scans from start to end inclusive along row fixed when horizontal, or along column fixed
   * otherwise, and returns as soon as it meets a black pixel.
   */
  public final boolean hasBlackPixelInRun(
      int start, int end, int fixed, boolean horizontal) {
    if (horizontal) {
      for (int horz = start; horz <= end; horz++) {
        if (image.get(horz, fixed)) {
          return true;
        }
      }
    } else {
      for (int vert = start; vert <= end; vert++) {
        if (image.get(fixed, vert)) {
          return true;
        }
      }
    }
    return false;
  }


  public final ResultPoint[] findCorners() throws NotFoundException {
    int l = left;
    int r = right;
    int t = top;
    int b = bottom;

    boolean sizeExceeded = false;
    boolean foundOnBorder = true;
    boolean foundOnRight = false;
    boolean foundOnBottom = false;
    boolean foundOnLeft = false;
    boolean foundOnTop = false;

    // Push each border outward until it no longer touches a black pixel.
    while (foundOnBorder) {
      foundOnBorder = false;

      boolean rightHasBlack = true;
      // Until this side first meets black, it keeps moving outward over white columns. After that,
      // it moves only while its column has black, so it stops one column past the dark area.
      while ((rightHasBlack || !foundOnRight) && r < width) {
        rightHasBlack = hasBlackPixelInRun(t, b, r, false);
        if (rightHasBlack) {
          r++;
          foundOnBorder = true;
          foundOnRight = true;
        } else if (!foundOnRight) {
          r++;
        }
      }
      if (r >= width) {
        sizeExceeded = true;
        break;
      }

      boolean bottomHasBlack = true;
      while ((bottomHasBlack || !foundOnBottom) && b < height) {
        // The bottom row is scanned from l to the already widened r, so growth on the right counts
        // here; likewise, the left side uses the new b and the top side the new l.
        bottomHasBlack = hasBlackPixelInRun(l, r, b, true);
        if (bottomHasBlack) {
          b++;
          foundOnBorder = true;
          foundOnBottom = true;
        } else if (!foundOnBottom) {
          b++;
        }
      }
      if (b >= height) {
        sizeExceeded = true;
        break;
      }

      boolean leftHasBlack = true;
      while ((leftHasBlack || !foundOnLeft) && l >= 0) {
        leftHasBlack = hasBlackPixelInRun(t, b, l, false);
        if (leftHasBlack) {
          l--;
          foundOnBorder = true;
          foundOnLeft = true;
        } else if (!foundOnLeft) {
          l--;
        }
      }
      if (l < 0) {
        sizeExceeded = true;
        break;
      }

      boolean topHasBlack = true;
      while ((topHasBlack || !foundOnTop) && t >= 0) {
        topHasBlack = hasBlackPixelInRun(l, r, t, true);
        if (topHasBlack) {
          t--;
          foundOnBorder = true;
          foundOnTop = true;
        } else if (!foundOnTop) {
          t--;
        }
      }
      if (t < 0) {
        sizeExceeded = true;
        break;
      }
    }

    if (sizeExceeded) {
      throw NotFoundException.getNotFoundInstance();
    }

    int maxSize = r - l;

    int scale = 1;
    ResultPoint bottomLeft = null;
    while (bottomLeft == null && scale < maxSize) {
      // Each pass tests the diagonal from (l, b - scale) to (l + scale, b), which cuts off the
      // corner. At scale 1 the length rounds to 1, so only (l, b - 1) is sampled; larger scales
      // move the line further into the box, up to the box width maxSize.
      bottomLeft = findBlackPointOnLine(l, b - scale, l + scale, b);
      scale++;
    }
    if (bottomLeft == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    scale = 1;
    ResultPoint topLeft = null;
    while (topLeft == null && scale < maxSize) {
      topLeft = findBlackPointOnLine(l, t + scale, l + scale, t);
      scale++;
    }
    if (topLeft == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    scale = 1;
    ResultPoint topRight = null;
    while (topRight == null && scale < maxSize) {
      topRight = findBlackPointOnLine(r, t + scale, r - scale, t);
      scale++;
    }
    if (topRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    scale = 1;
    ResultPoint bottomRight = null;
    while (bottomRight == null && scale < maxSize) {
      bottomRight = findBlackPointOnLine(r, b - scale, r - scale, b);
      scale++;
    }
    if (bottomRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    float bottomRightX = bottomRight.x;
    float bottomLeftX = bottomLeft.x;
    float topRightX = topRight.x;
    float topLeftX = topLeft.x;
    float bottomRightY = bottomRight.y;
    float bottomLeftY = bottomLeft.y;
    float topRightY = topRight.y;
    float topLeftY = topLeft.y;

    // Move each corner one pixel toward the inside of the rectangle.
    if (bottomRightX < width / 2.0f) {
      return new ResultPoint[] {
          new ResultPoint(topLeftX - 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY + 1.0f),
          new ResultPoint(topRightX - 1.0f, topRightY - 1.0f), new ResultPoint(bottomRightX + 1.0f, bottomRightY - 1.0f)
      };
    }
    return new ResultPoint[] {
        new ResultPoint(topLeftX + 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY - 1.0f),
        new ResultPoint(topRightX - 1.0f, topRightY + 1.0f), new ResultPoint(bottomRightX - 1.0f, bottomRightY - 1.0f),
    };

  }

  public final ResultPoint findBlackPointOnLine(float startX, float startY,
      float endX, float endY) {
    // Samples steps points from the start toward the end, where steps is the rounded length, so
    // the end point itself is never tested. From (10,20) to (13,17), the length 4.24 gives 4 steps
    // of (0.75, -0.75), first sampling (10,20) and then (11,19). Equal start and end give 0 steps,
    // and the method returns null.
    int steps = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
    float stepX = (endX - startX) / (float) steps;
    float stepY = (endY - startY) / (float) steps;
    for (int i = 0; i < steps; i++) {
      int x = MathUtils.round(startX + i * stepX);
      int y = MathUtils.round(startY + i * stepY);
      if (image.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }
    return null;
  }

}
