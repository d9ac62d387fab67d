package cam16;

import android.graphics.Color;

import color.ArgbConverter;

public final class ColorAppearance {
   public final float hue;
   public final float chroma;
   public final float lightness;
   public final float brightness;
   /**
    * astar and bstar are the hue's cosine and sine times the log-compressed colorfulness, so their
    * vector length tracks colorfulness, not chroma.
    */
   public final float astar;
   public final float bstar;

   public ColorAppearance(float hue, float chroma, float lightness, float brightness, float astar, float bstar) {
      this.hue = hue;
      this.chroma = chroma;
      this.lightness = lightness;
      this.brightness = brightness;
      this.astar = astar;
      this.bstar = bstar;
   }

   public static ColorAppearance fromArgb(int argb) {
      AppConstants viewingConditions = AppConstants.DEFAULT;
      float red = XmlAttributeResolver.linearized(Color.red(argb));
      float green = XmlAttributeResolver.linearized(Color.green(argb));
      float blue = XmlAttributeResolver.linearized(Color.blue(argb));
      float[][] matXyz = XmlAttributeResolver.SRGB_TO_XYZ;
      float x = matXyz[0][0] * red + matXyz[0][1] * green + matXyz[0][2] * blue;
      float y = matXyz[1][0] * red + matXyz[1][1] * green + matXyz[1][2] * blue;
      float z = matXyz[2][0] * red + matXyz[2][1] * green + matXyz[2][2] * blue;
      float[][] cone = XmlAttributeResolver.XYZ_TO_CONE;
      float l = cone[0][0] * x + cone[0][1] * y + cone[0][2] * z;
      float m = cone[1][0] * x + cone[1][1] * y + cone[1][2] * z;
      float s = cone[2][0] * x + cone[2][1] * y + cone[2][2] * z;
      float[] rgbD = viewingConditions.rgbFactors;
      // Per-channel adaptation factors; toArgb divides by the same factors to undo this scaling.
      float rD = rgbD[0] * l;
      float gD = rgbD[1] * m;
      float bD = rgbD[2] * s;
      float absRD = Math.abs(rD);
      float fl = viewingConditions.luminanceAdaptation;
      // Each response becomes sign·400·F/(F+27.13) with F=(|x|·FL/100)^0.42, so magnitudes stay
      // below 400. Taking abs before pow avoids the NaN that pow gives for a negative base, and
      // signum restores the sign.
      float rAF = (float)Math.pow(absRD * fl / 100.0, 0.42);
      float gAF = (float)Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
      float bAF = (float)Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
      float adaptedRed = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
      float adaptedGreen = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
      float adaptedBlue = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
      // a = (11R − 12G + B)/11 and b = (R + G − 2B)/9 are the opponent axes, u feeds the chroma
      // denominator, and p2 is the achromatic sum (40R+20G+B)/20.
      float aRed = (float)(adaptedGreen * -12.0 + adaptedRed * 11.0 + (double)adaptedBlue) / 11.0F;
      float bGreen = (float)(adaptedRed + adaptedGreen - 2.0 * (double)adaptedBlue) / 9.0F;
      float u = (20.0F * adaptedRed + adaptedGreen * 20.0F + 21.0F * adaptedBlue) / 20.0F;
      float p2 = (40.0F * adaptedRed + adaptedGreen * 20.0F + adaptedBlue) / 20.0F;
      float degrees = (float)Math.atan2(bGreen, aRed) * 180.0F / 3.1415927F;
      // atan2 yields −180..180 degrees, so a negative angle gets a full turn added; e.g. −90
      // becomes 270.
      if (degrees < 0.0F) {
         degrees += 360.0F;
      } else if (degrees >= 360.0F) {
         degrees -= 360.0F;
      }

      float radians = 3.1415927F * degrees / 180.0F;
      float ac = p2 * viewingConditions.backgroundInduction;
      // J = 100·(A/whiteAchromatic)^(lightnessExponent·surroundExponent) with A =
      // p2·backgroundInduction, so A equal to whiteAchromatic gives exactly 100.
      float J = 100.0F * (float)Math.pow(ac / viewingConditions.whiteAchromatic, viewingConditions.lightnessExponent * viewingConditions.surroundExponent);
      Math.sqrt(J / 100.0F);
      float q = viewingConditions.whiteAchromatic + 4.0F;

      // hues below 20.14 degrees are shifted by a full turn for the eccentricity term
      float hueRadians = degrees;
      if ((double)degrees < 20.14) {
         hueRadians = degrees + 360.0F;
      }

      // hueRadians still holds degrees here and is converted inside the cosine, so the
      // eccentricity factor spans 0.25·(3.8±1), i.e. 0.7 to 1.2.
      float eHue = 0.25F * (float)(Math.cos((double)hueRadians * 3.141592653589793 / 180.0 + 2.0) + 3.8);
      float p1 = 3846.1538F * eHue * viewingConditions.surroundFactor * viewingConditions.chromaticInduction;
      float t = p1 * (float)Math.sqrt(aRed * aRed + bGreen * bGreen) / (u + 0.305F);

      float alpha = (float)Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73) * (float)Math.pow(t, 0.9);
      // Chroma scales alpha by sqrt(J/100); toArgb reverses this by dividing by the same root.
      float C = alpha * (float)Math.sqrt(J / 100.0);
      float M = viewingConditions.luminanceRoot * C;
      Math.sqrt(alpha * viewingConditions.surroundExponent / q);

      // 43.85965 is 1/0.0228, so m2 = ln(1+0.0228M)/0.0228, which is close to M for small M; e.g.
      // M=10 gives about 9.01.
      float m2 = (float)Math.log(M * 0.0228F + 1.0F) * 43.85965F;
      float astar = m2 * (float)Math.cos((double)radians);
      float bstar = m2 * (float)Math.sin((double)radians);
      // The brightness slot stores 1.7J/(0.007J+1); e.g. J=50 gives 85/1.35 ≈ 62.96.
      return new ColorAppearance(degrees, C, J, 1.7F * J / (0.007F * J + 1.0F), astar, bstar);
   }

   /**
    * Only the default luminanceRoot turns chroma into colorfulness, then the same log scaling and
    * hue projection as fromArgb apply; hue is in degrees and no input is range-checked.
    */
   public static ColorAppearance fromJch(float lightness, float chroma, float hue) {
      AppConstants viewingConditions = AppConstants.DEFAULT;
      double lightnessRatio = lightness / 100.0;
      Math.sqrt(lightnessRatio);
      float q = viewingConditions.whiteAchromatic + 4.0F;
      float m2unscaled = viewingConditions.luminanceRoot * chroma;
      Math.sqrt(chroma / (float)Math.sqrt(lightnessRatio) * viewingConditions.surroundExponent / q);
      float m2 = (float)Math.log(m2unscaled * 0.0228 + 1.0) * 43.85965F;
      double radians = 3.1415927F * hue / 180.0F;
      float astar = m2 * (float)Math.cos(radians);
      float bstar = m2 * (float)Math.sin(radians);
      return new ColorAppearance(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
   }

   public final int toArgb(AppConstants viewingConditions) {
      float alpha = 0.0F;
      // Zero chroma or zero lightness leaves alpha at 0, which also avoids dividing by sqrt(0).
      if (this.chroma != 0.0F && this.lightness != 0.0F) {
         alpha = this.chroma / (float)Math.sqrt((double)this.lightness / 100.0);
      }

      // Inverts alpha = (1.64−0.29^backgroundRatio)^0.73·t^0.9, since 1.111… is 1/0.9.
      float t = (float)Math.pow((double)alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73), 1.1111111111111112);
      float hRad = this.hue * 3.1415927F / 180.0F;
      float eHue = 0.25F * (float)(Math.cos((double)hRad + 2.0) + 3.8);
      // p1 inverts the J power law, and p2 then recovers the achromatic sum that fromArgb computed
      // before multiplying by backgroundInduction.
      float p1 = (float)Math.pow(this.lightness / 100.0, 1.0 / (double)viewingConditions.surroundExponent / (double)viewingConditions.lightnessExponent);
      float p2 = p1 * viewingConditions.whiteAchromatic / viewingConditions.backgroundInduction;
      float hueSin = (float)Math.sin((double)hRad);
      float hueCos = (float)Math.cos((double)hRad);
      float p3 = (0.305F + p2) * 23.0F;
      p1 = 3846.1538F * eHue * viewingConditions.surroundFactor * viewingConditions.chromaticInduction;
      alpha = p3 * t / (11.0F * t * hueCos + p1 * 23.0F + t * 108.0F * hueSin);
      float aRed = hueCos * alpha;
      float bGreen = hueSin * alpha;
      // Solves the forward a, b and achromatic equations for the three compressed responses. p2 is
      // reassigned last because the two sums before it still read its achromatic value.
      alpha = (460.0F * p2 + 451.0F * aRed + 288.0F * bGreen) / 1403.0F;
      p1 = (460.0F * p2 - 891.0F * aRed - 261.0F * bGreen) / 1403.0F;
      p2 = (460.0F * p2 - 220.0F * aRed - 6300.0F * bGreen) / 1403.0F;
      // Inverts the compression with base 27.13|x|/(400−|x|), raised to 1/0.42 and scaled by
      // 100/FL, keeping the sign. The max clamps the base to 0 when |x| reaches or exceeds 400.
      float rCBase = (float)Math.max(0.0, 27.13 * (double)Math.abs(alpha) / (400.0 - (double)Math.abs(alpha)));
      float rC = Math.signum(alpha) * (100.0F / viewingConditions.luminanceAdaptation) * (float)Math.pow((double)rCBase, 2.380952380952381);
      float gCBase = (float)Math.max(0.0, 27.13 * (double)Math.abs(p1) / (400.0 - (double)Math.abs(p1)));
      float gC = Math.signum(p1) * (100.0F / viewingConditions.luminanceAdaptation) * (float)Math.pow((double)gCBase, 2.380952380952381);
      float bCBase = (float)Math.max(0.0, 27.13 * (double)Math.abs(p2) / (400.0 - (double)Math.abs(p2)));
      float bC = Math.signum(p2) * (100.0F / viewingConditions.luminanceAdaptation) * (float)Math.pow((double)bCBase, 2.380952380952381);
      float rF = rC / viewingConditions.rgbFactors[0];
      float gF = gC / viewingConditions.rgbFactors[1];
      float bF = bC / viewingConditions.rgbFactors[2];
      float[][] cone = XmlAttributeResolver.CONE_TO_XYZ;
      float x = cone[0][0] * rF + cone[0][1] * gF + cone[0][2] * bF;
      float y = cone[1][0] * rF + cone[1][1] * gF + cone[1][2] * bF;
      float z = cone[2][0] * rF + cone[2][1] * gF + cone[2][2] * bF;
      return ArgbConverter.fromXyz(x, y, z);
   }
}
