/*
 * Leaf row that holds one TKSimple and returns null from getChildNode, so it has no children to
 * expand.
 */
package com.example.examination.adapter.tk;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ThirdNode extends BaseNode {
    private TKSimple tk;

    public ThirdNode(TKSimple tKSimple){
        this.tk = tKSimple;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public TKSimple getTk() {
        return tk;
    }

}
