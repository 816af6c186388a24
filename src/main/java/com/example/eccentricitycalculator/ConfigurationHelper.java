/*
 * Maps a signed distance (R on the transmission path, F on the reflection path) to a ConfigInfo
 * bundle holding an image file name, a spec label, a working distance, an X distance and a K
 * value. Each method tests an ordered chain of ranges and returns from the first one that matches.
 * Within ±5000 mm, the far bands take K from the EccentricityCalculator polynomial and the near
 * bands use fixed K values. Any input that matches no range, including NaN, gets a default with
 * infinite working distance and K 0.2. Both methods are stateless and only call the calculator's
 * polynomial.
 */
package com.example.eccentricitycalculator;

/**
 * 配置辅助类
 * 提供配置信息的计算和获取功能
 */
public class ConfigurationHelper {

    /**
     * 配置信息类
     */
    public static class ConfigInfo {
        /**
         * Image file name to show; the fragment strips ".png" and looks the rest up as a drawable
         * resource.
         */
        public String configFile;     // 配置图片文件名
        public String spec;           // 配置规格（R-205/R-100/R80等）
        /**
         * Double.POSITIVE_INFINITY marks the cases with no defined working distance: near-zero
         * input and input outside every range.
         */
        public double wd;             // 工作距离
        public double x;              // X距离
        public double k;              // K值

        /**
         * Plain holder with public mutable fields, read directly by callers after a lookup.
         */
        public ConfigInfo(String configFile, String spec, double wd, double x, double k) {
            this.configFile = configFile;
            this.spec = spec;
            this.wd = wd;
            this.x = x;
            this.k = k;
        }
    }

    /**
     * 根据箭摆距离R获取配置信息
     * @param R 箭摆距离 (mm)
     * @param calculator 偏心率计算器（用于多项式计算K值）
     * @return 配置信息
     */
    public static ConfigInfo getConfiguration(double R, EccentricityCalculator calculator) {
        // Order matters here. The near-zero test must come before the -25 to 25 band, or |R| < 0.1
        // would land in R40; values in (-25, -0.1] still reach R40. Example: R = -1000 gives
        // working distance -900, X 100 and K = |polynomial(-900)|.
        if (R <= -310.0 && R >= -5000.0) {
            // R-205图片，工作距离为R+100，X距离为100，K值按工作距离用多项式计算
            double workingDist = R + 100.0;
            double xDist = 100.0;
            // The polynomial can return a negative value, so its magnitude is used and K stays
            // non-negative.
            double kValue = Math.abs(calculator.calculatePolynomial(workingDist));
            return new ConfigInfo("r_205.png", "R-205", workingDist, xDist, kValue);
        } else if (-310 < R && R <= -100.0) {
            // R-100图片，工作距离为-86，X距离为-86-R，固定K值0.005
            double workingDist = -86.0;
            // Here X shrinks as R grows; R = -200 gives X = 114.
            double xDist = -86.0 - R;
            double kValue = 0.005;
            return new ConfigInfo("r_100.png", "R-100", workingDist, xDist, kValue);
        } else if (-100.0 < R && R <= -25.0) {
            // R80图片，工作距离为78，X距离为78-R，固定K值0.005
            double workingDist = 78.0;
            // R80 is reached from two ranges, (-100, -25] here and (25, 75] below, with the same
            // working distance and K; R = -50 gives X = 128.
            double xDist = 78.0 - R;
            double kValue = 0.005;
            return new ConfigInfo("r80.png", "R80", workingDist, xDist, kValue);
        } else if (-0.1 < R && R < 0.1) {
            // R=0的情况，显示R-205图片
            return new ConfigInfo("r_205.png", "R-205", Double.POSITIVE_INFINITY, 100.0, 0.2);
        } else if (-25.0 < R && R <= 25.0) {
            // R40图片，工作距离为41，X距离为41-R，固定K值0.002
            double workingDist = 41.0;
            // R = 10 gives X = 31, and R = -10 gives X = 51.
            double xDist = 41.0 - R;
            double kValue = 0.002;
            return new ConfigInfo("r40.png", "R40", workingDist, xDist, kValue);
        } else if (25.0 < R && R <= 75.0) {
            // R80图片，工作距离为78，X距离为78-R，固定K值0.005
            double workingDist = 78.0;
            // R = 50 gives X = 28 with K 0.005.
            double xDist = 78.0 - R;
            double kValue = 0.005;
            return new ConfigInfo("r80.png", "R80", workingDist, xDist, kValue);
        } else if (75.0 < R && R <= 170.0) {
            // R170图片，工作距离为175，X距离为175-R，固定K值0.01
            double workingDist = 175.0;
            // R = 100 gives X = 75.
            double xDist = 175.0 - R;
            double kValue = 0.01;
            return new ConfigInfo("r170.png", "R170", workingDist, xDist, kValue);
        } else if (170.0 < R && R <= 300.0) {
            // R430图片，工作距离为430，X距离为430-R，固定K值0.02
            double workingDist = 430.0;
            // R = 250 gives X = 180.
            double xDist = 430.0 - R;
            double kValue = 0.02;
            return new ConfigInfo("r430.png", "R430", workingDist, xDist, kValue);
        } else if (300.0 < R && R <= 5000.0) {
            // R400图片，工作距离为R+100，X距离为100，K值按工作距离用多项式计算
            double workingDist = R + 100.0;
            // R = 1000 gives working distance 1100 and K = |polynomial(1100)|; values above 5000
            // fall through to the default branch.
            double xDist = 100.0;
            double kValue = Math.abs(calculator.calculatePolynomial(workingDist));
            return new ConfigInfo("r400.png", "R400", workingDist, xDist, kValue);
        } else {
            // 默认值，显示R400图片
            return new ConfigInfo("r400.png", "R400", Double.POSITIVE_INFINITY, 100.0, 0.2);
        }
    }

    /**
     * 根据透镜焦距F获取反射配置信息
     * @param F 透镜焦距f (mm)
     * @param calculator 偏心率计算器（用于多项式计算K值）
     * @return 配置信息
     */
    public static ConfigInfo getReflectionConfiguration(double F, EccentricityCalculator calculator) {
        // X is computed as working distance plus F rather than minus R, and negative F maps to the
        // R400 image while large positive F maps to R-205. The near-zero test again precedes the
        // -25 to 25 band. Example: F = -1000 gives working distance -900 and X 100.
        if (F > -5000.0 && F <= -420.0 ) {
            // R400图片，工作距离为F+100，X距离为100，K值按工作距离用多项式计算
            double workingDist = F + 100.0;
            double xDist = 100.0;
            double kValue = Math.abs(calculator.calculatePolynomial(workingDist));
            return new ConfigInfo("r400f.png", "R400", workingDist, xDist, kValue);
        } else if(-420.0 < F && F <= -170.0 ) {
            // R430图片，工作距离为430，X距离为F+430
            double workingDist = 430.0;
            // F = -300 gives X = 130.
            double xDist =  F+430.0;
            double kValue = 0.02;
            return new ConfigInfo("r430f.png", "R430", workingDist, xDist, kValue);
        } else if (-170.0 < F && F <= -70.0 ) {
            // R170图片，工作距离为175，X距离为F+175
            double workingDist = 175.0;
            // F = -100 gives X = 75.
            double xDist =  F+175.0;
            double kValue = 0.01;
            return new ConfigInfo("r170f.png", "R170", workingDist, xDist, kValue);
        } else if (-70.0 < F && F <= -25.0) {
            // R80图片，工作距离为78，X距离为78+F
            double workingDist = 78.0;
            // F = -50 gives X = 28.
            double xDist = 78.0 + F;
            double kValue = 0.005;
            return new ConfigInfo("r80f.png", "R80", workingDist, xDist, kValue);
        } else if (-0.1 < F && F < 0.1) {
            // F=0的情况，显示R-205图片
            return new ConfigInfo("r_205f.png", "R-205", Double.POSITIVE_INFINITY, 100.0, 0.2);
        } else if (-25 < F && F <= 25 ) {
            // R40图片，工作距离为41，X距离为41+F
            double workingDist = 41.0;
            // F = 10 gives X = 51.
            double xDist = 41.0 + F;
            double kValue = 0.002;
            return new ConfigInfo("r40f.png", "R40", workingDist, xDist, kValue);
        } else if (25 < F && F <= 120 ) {
            // R80图片，工作距离为78，X距离为78+F
            double workingDist = 78.0;
            // This is the second R80 range, (25, 120]; the fragment's default F of 100 lands here
            // with X = 178.
            double xDist = 78.0 + F;
            double kValue = 0.005;
            return new ConfigInfo("r80f.png", "R80", workingDist, xDist, kValue);
        } else if (120 < F && F <= 320 ) {
            // R-100图片，工作距离为-86，X距离为-86+F
            double workingDist = -86.0;
            // F = 200 gives X = 114 with the negative working distance -86.
            double xDist = -86.0 + F;
            double kValue = 0.005;
            return new ConfigInfo("r_100f.png", "R-100", workingDist, xDist, kValue);
        } else if (F > 320.0 && F <= 5000.0 ) {
            // R-205图片，工作距离为F+100，X距离为100，K值按工作距离用多项式计算
            double workingDist = F + 100.0;
            // F = 1000 gives working distance 1100; beyond 5000 the default branch applies.
            double xDist = 100.0;
            double kValue = Math.abs(calculator.calculatePolynomial(workingDist));
            return new ConfigInfo("r_205f.png", "R-205", workingDist, xDist, kValue);
    } else {
            // 默认值，显示R400图片
            return new ConfigInfo("r400f.png", "R400", Double.POSITIVE_INFINITY, 100.0, 0.2);
        }
    }
}
