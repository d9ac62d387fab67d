/*
 * Finds a start bar pattern and an end bar pattern in a binary image by matching the widths of
 * runs of set and unset pixels along rows against fixed ratios. Each pattern is found on one row
 * and then extended up and down into a box. The corners of both boxes go into one eight-point
 * array.
 */
package app.detector;

import app.map2.ResultPoint;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class PatternDetector
{
	public final static int[] startRatios = {8, 1, 1, 1, 1, 1, 1, 3};

	/**
	 * These are the array slots for the corners from findPatternPoints, in the order top-left,
	 * top-right, bottom-left, bottom-right. The start pattern fills slots 0, 4, 1, 5 and the end
	 * pattern fills 6, 2, 7, 3, so slots 0 to 3 are the outer edges and 4 to 7 the inner ones.
	 */
	public static final int[] firstIndices  = {0, 4, 1, 5};
	public static final int[] endRatios     = {7, 1, 1, 3, 1, 1, 1, 2, 1};
	public static final int[] secondIndices = {6, 2, 7, 3};

    public static ArrayList detectPatterns(BitMatrix image) {
		var list = new ArrayList();
		if(image.getHeight() > 0) {
            ResultPoint[] points = new ResultPoint[8];
            int startY = 0, startX = 0;

            // The image width is passed as findPatternPoints' startX, which bounds the columns
            // scanned, while startY and startX here are the first row and column.
            ResultPoint[] patternPoints = findPatternPoints(image, image.getHeight(), image.getWidth(), startY, startX, startRatios);

            for (int i = 0; i < 4; i++)
                points[firstIndices[i]] = patternPoints[i];
            ResultPoint lastPoint = points[4];

			if(lastPoint != null) {
				startX = (int)lastPoint.x;
				startY = (int)lastPoint.y;
			}

            patternPoints = findPatternPoints(image, image.getHeight(), image.getWidth(), startY, startX, endRatios);
            for (int i = 0; i < 4; i++)
                points[secondIndices[i]] = patternPoints[i];
            if (points[0] != null || points[3] != null)
                list.add(points);
        }
		return list;
	}

	public static int[] findPatternRange(BitMatrix image, int startX, int startY, int range, int[] ratios, int[] counts) {
		Arrays.fill(counts, 0, counts.length, 0);
        int rewindCount = 0;
		// step back while the pixel is set, at most three times
		while(image.get(startX, startY) && startX > 0) {
			if(rewindCount++ >= 3) break;
			startX--;
		}

		int startAt = startX;
		int index = 0, objectIndex = ratios.length - 1;
		boolean isWhiteScanning = false;
		int x0 = startX;
		// counts[index] grows while pixels equal !isWhiteScanning, so run 0 counts set pixels and
		// the runs alternate. A colour change either opens the next run or, once all runs are
		// full, scores them.
		for(; x0 < range; x0++) {
			if(image.get(x0, startY) != isWhiteScanning) {
				counts[index]++;
				continue;
			}
			if (index == objectIndex) {
				float score = scorePattern(counts, ratios);
				if (score < .42f) {
					return new int[]{startAt, x0};
				}
				// drop the first two runs and keep scanning
				startAt += counts[0] + counts[1];
				// Dropping one set run and one unset run keeps run 0 a set run. For example,
				// counts {16,2,2,2,2,2,2,9} becomes {2,2,2,2,2,9,1,0}, and startAt moves 18
				// columns right.
				System.arraycopy(counts, 2, counts, 0, index - 1);
				counts[index - 1] = 0;
				counts[index] = 0;
				index--;
			} else index++;
			counts[index] = 1;
			isWhiteScanning = !isWhiteScanning;
		}
		if(index == objectIndex) {
			float score = scorePattern(counts, ratios);
			if (score < .42f) {
				// A pattern that reaches range ends at x0 - 1, the last column scanned. A match
				// found inside the loop ends at x0, the first column after the pattern.
				return new int[]{startAt, x0 - 1};
			}
		}
		return null;
	}

	public static ResultPoint[] findPatternPoints(BitMatrix image, int range, int startX, int startY, int x, int[] ratios) {
		ResultPoint[] patternEndPoints = new ResultPoint[4];
		int[] counts = new int[ratios.length];
		int[] pattern = null;
		while(startY < range) {
			pattern = findPatternRange(image, x, startY, startX, ratios, counts);
			if(pattern == null) startY += 5;
			else break;
		}
		int startLimitY = startY;
		if(pattern != null) {
			// walk upwards while the pattern is still found to get its first row
			while(startLimitY > 0) {
				int[] npattern = findPatternRange(image, x, startLimitY - 1, startX, ratios, counts);
				if(npattern == null) {
					break;
				}
				startLimitY--;
				pattern = npattern;
			}
			patternEndPoints[0] = new ResultPoint(pattern[0], startLimitY);
			patternEndPoints[1] = new ResultPoint(pattern[1], startLimitY);
		}
		startY = startLimitY + 1;
		if(pattern != null) {
			int[] startPattern = new int[]{(int)patternEndPoints[0].x, (int)patternEndPoints[1].x};
			int errorCount = 0;
			// follow the pattern downwards, tolerating a few rows where it drifts or is missing
			while(startY < range) {
				pattern = findPatternRange(image, startPattern[0], startY, startX, ratios, counts);
				if(pattern == null || Math.abs(startPattern[0] - pattern[0]) >= 5 || Math.abs(startPattern[1] - pattern[1]) >= 5) {
					if(errorCount > 25) break;
					errorCount++;
				} else {
					errorCount = 0;
					startPattern = pattern;
				}
				startY++;
			}
			// startY now sits errorCount + 1 rows past the last matching row. For example, a last
			// match at row 40 followed by 26 failing rows breaks at row 67, and 67 - 27 = 40.
			startY -= errorCount + 1;
			patternEndPoints[2] = new ResultPoint(startPattern[0], startY);
			patternEndPoints[3] = new ResultPoint(startPattern[1], startY);
		}
		if(startY - startLimitY < 10) {
			Arrays.fill(patternEndPoints, null);
		}
		return patternEndPoints;
	}

    // average deviation of the run lengths from the expected ratios, or infinity when too far off
    public static float scorePattern(int[] pattern, int[] ratios) {
        int length = ratios.length, patternLength = 0, patternErrors = 0;
        for (int k: ratios)
            patternLength += k;
		for (int j: pattern)
			patternErrors += j;
        if(patternErrors < patternLength) return Float.POSITIVE_INFINITY;

        // fivePattern is the number of pixels per ratio unit, and each run may be off by at most
        // 0.8 units. The start ratios sum to 17, so counts {16,2,2,2,2,2,2,6} give 2 pixels per
        // unit, no deviation and a score of 0.
        float fivePattern = (float) patternErrors / patternLength, ratioMax = fivePattern * .8f, total = 0;
        for (int k = 0; k < length; k++) {
            float currentError = Math.abs(pattern[k] - ratios[k] * fivePattern);
            if(currentError > ratioMax)
                return Float.POSITIVE_INFINITY;
            total += currentError;
        }
        return total / patternErrors;
    }
}
