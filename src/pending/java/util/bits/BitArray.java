/*
 * Stores a growable sequence of bits packed into ints, 32 per word, with bit i at position i mod
 * 32 of word i / 32. size counts the bits appended so far. The append methods grow words through
 * ensureCapacity and set bits one at a time via addBit. getBit, equals, hashCode and toString read
 * the bits back.
 */
package util.bits;

import java.util.Arrays;

public final class BitArray implements Cloneable {

    public int size;
    public int[] words;

    public final void ensureCapacity(int size) {
        // Grows only to the minimum word count. Example: one word holds 32 bits, so size 33
        // creates a two-word array and copies the old word into it.
        if (size > words.length << 5) {
            int[] newBits = new int[(size + 31) / 32];
            System.arraycopy(words, 0, newBits, 0, words.length);
            words = newBits;
        }
    }

    public BitArray() {
        this.size = 0;
        this.words = new int[1];
    }

    public BitArray(int[] bits, int size) {
        this.words = bits;
        this.size = size;
    }

    public void addBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            int numBits = this.size;
            int[] numArray = this.words;
            // Example: size 37 sets bit 5 of word 1. A false bit only advances size, relying on
            // unused bits already being zero.
            int wordIndex = numBits >> 5;
            numArray[wordIndex] |= 1 << (numBits & 0x1F);
        }
        size++;
    }

    public void append(BitArray other) {
        int num = other.size;
        ensureCapacity(size + num);
        // num is read before the loop, so appending an array to itself copies only its original
        // bits.
        for (int i = 0; i < num; i++) {
            addBit(other.getBit(i));
        }
    }


    public Object clone() {
        return new BitArray((int[]) words.clone(), size);
    }

    public void addBits(int value, int num) {
        // Appends the low num bits of value, highest first. Example: value 6 with num 3 appends 1,
        // 1, 0.
        if ((num >= 0) && (num <= 32)) {
            ensureCapacity(size + num);
            while (num > 0) {
                boolean bit = ((value >> (num - 1) & 1) == 1);
                addBit(bit);
                --num;
            }
            return;
        }
        throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    public boolean equals(Object object) {
        if (object instanceof BitArray) {
            BitArray bitArray = (BitArray) object;
            return (size == bitArray.size) && (Arrays.equals(this.words, bitArray.words));
        }
        return false;
    }

    /**
     * Checks only the word array, not size, so an index past the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean getBit(int index) {
        int[] words = this.words;
        int sizeShift = index / 32;
        int bitIndex = index & 0x1F;
        int bitMask = 1 << bitIndex;
        return (words[sizeShift] & bitMask) != 0;
    }

    public int getSizeInBytes() {
        // Rounds up, e.g. 9 bits need 2 bytes.
        return (size + 7) / 8;
    }

    public int hashCode() {
        return Arrays.hashCode(words) + (size * 31);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(1 + (this.size / 8) + this.size);
        // Puts a space before each group of 8 bits and prints set bits as X, e.g. the bits 1, 0, 1
        // print " X.X".
        for (int i = 0; i < this.size; ++i) {
            if ((i & 7) == 0) {
                stringBuilder.append(' ');
            }
            stringBuilder.append(this.getBit(i) ? 'X' : '.');
        }
        return stringBuilder.toString();
    }
}
