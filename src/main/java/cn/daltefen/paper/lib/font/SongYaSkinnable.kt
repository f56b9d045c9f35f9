package cn.daltefen.paper.lib.font

/** Marks the text views that take the Song-style title font (see FontHelper). */
interface SongYaSkinnable
