// Stand-in for TransformersLayout's options (served by no registry): how many rows the grid has and
// how many cells share the width.
package com.zaaach.transformerslayout;

public final class TransformersOptions {
    final int lines;
    final int spanCount;

    private TransformersOptions(Builder builder) {
        lines = builder.lines;
        spanCount = builder.spanCount;
    }

    public static final class Builder {
        private int lines = 1;
        private int spanCount = 5;

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}
