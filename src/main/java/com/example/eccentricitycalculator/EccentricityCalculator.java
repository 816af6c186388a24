/*
 * Evaluates a fixed fourth-degree polynomial that supplies K for the far configuration bands. It
 * also forwards configuration lookups to ConfigurationHelper, passing itself so those lookups can
 * call the polynomial back.
 */
package com.example.eccentricitycalculator;

/**
 * 偏心率计算器
 * 提供核心的偏心率计算功能，包括多项式计算、配置选择等
 */
public class EccentricityCalculator {

    // 多项式系数
    private final double A = 0.001497269;
    private final double B = -5.4433406632E-05;
    private final double C = 3.399520741E-09;
    private final double D = -1.137883942E-12;
    private final double E = -1.3330066631E-15;

    /**
     * 计算K值的四阶多项式
     * @param x X值（mm）
     * @return K值
     */
    public double calculatePolynomial(double x) {
        // At x = 0 the result is just A; each term uses Math.pow, and the sum may be negative.
        return A + B * x + C * Math.pow(x, 2) + D * Math.pow(x, 3) + E * Math.pow(x, 4);
    }

    /**
     * 根据箭摆距离R获取配置信息
     * @param R 箭摆距离 (mm)
     * @return 配置信息
     */
    public ConfigurationHelper.ConfigInfo getConfiguration(double R) {
        return ConfigurationHelper.getConfiguration(R, this);
    }

    /**
     * 根据透镜焦距F获取反射配置信息
     * @param F 透镜焦距 (mm)
     * @return 配置信息
     */
    public ConfigurationHelper.ConfigInfo getReflectionConfiguration(double F) {
        return ConfigurationHelper.getReflectionConfiguration(F, this);
    }
}
