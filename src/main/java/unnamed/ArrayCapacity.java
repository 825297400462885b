/*
 * Grows a capacity to one and a half times plus one, or to the smallest power of two at least min
 * when that falls short.
 */
package unnamed;

public abstract class ArrayCapacity<E> {

    public static int newCapacity(int current, int min) {
        // For current 10 this gives 10 + 5 + 1 = 16.
        int newCapacity = current + (current >> 1) + 1;

        if (newCapacity < min) {
            newCapacity = Integer.highestOneBit(min - 1) << 1;
        }

        // overflow falls back to the largest int
        return (newCapacity < 0) ? Integer.MAX_VALUE : newCapacity;
    }
}
