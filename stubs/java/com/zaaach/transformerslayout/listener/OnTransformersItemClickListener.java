// Stand-in for TransformersLayout's item click listener (served by no registry).
package com.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
