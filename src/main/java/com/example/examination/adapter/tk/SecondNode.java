/*
 * Middle tree row. Like FirstNode, it wraps one TKSimple and a child list that the adapter shows
 * when the row is expanded.
 */
package com.example.examination.adapter.tk;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SecondNode extends BaseExpandNode {

    private TKSimple tk;

    private List<BaseNode> childNode;

    public SecondNode(TKSimple tk, List<BaseNode> childNode) {
        this.tk = tk;
        this.childNode = childNode;
        //非根节点默认不展开
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public TKSimple getTk() {
        return tk;
    }
}
