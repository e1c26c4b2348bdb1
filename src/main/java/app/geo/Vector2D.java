/*
 * Stores a planar vector in double fields. setPolar replaces both fields from a length and an
 * angle, and angleTo measures the turn to another vector.
 */
package app.geo;

/**
 * 平面向量；角度单位为度，从 +x 轴量起（屏幕坐标 y 向下，所以顺时针为正）
 */
public class Vector2D {
    public double x;
    public double y;

    public Vector2D() {
    }

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * 按长度和角度设置
     */
    public void setPolar(double length, double angleDegrees) {
        double rad = Math.toRadians(angleDegrees);
        x = length * Math.cos(rad);
        y = length * Math.sin(rad);
    }

    /**
     * 从本向量转到 other 的有向角，范围 (-180, 180]
     */
    public double angleTo(Vector2D other) {
        // Example: (1,0) to (0,1) gives cross 1 and dot 0, so atan2 gives 90°, a clockwise turn on
        // screen; a zero vector gives 0.
        double cross = x * other.y - y * other.x;
        double dot = x * other.x + y * other.y;
        return Math.toDegrees(Math.atan2(cross, dot));
    }
}
