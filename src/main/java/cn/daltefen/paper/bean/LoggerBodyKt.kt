package cn.daltefen.paper.bean
