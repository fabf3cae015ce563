package com.selnotec.service.connection.v2_0;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnotec.service.connection.v2_0 package.
 * <p/>
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups.  Factory methods for each
 * of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory
{

    public DeleteConnectionRequest createDeleteConnectionRequest()
    {
        return new DeleteConnectionRequest();
    }

    public RenameFolderRequest createRenameFolderRequest()
    {
        return new RenameFolderRequest();
    }

    /**
     * The returned request has null ids; the caller must set both before sending it.
     */
    public MoveFolderRequest createMoveFolderRequest()
    {
        return new MoveFolderRequest();
    }

    public AddConnectionRequest createAddConnectionRequest()
    {
        return new AddConnectionRequest();
    }

    public UpdateConnectionRequest createUpdateConnectionRequest()
    {
        return new UpdateConnectionRequest();
    }

    public DeleteFolderRequest createDeleteFolderRequest()
    {
        return new DeleteFolderRequest();
    }

    public UpdateConnectionResponse createUpdateConnectionResponse()
    {
        return new UpdateConnectionResponse();
    }

    public GetFolderRequest createGetFolderRequest()
    {
        return new GetFolderRequest();
    }

    public GetConnectionRequest createGetConnectionRequest()
    {
        return new GetConnectionRequest();
    }

    /**
     * Response types with no elements still need factory methods so the empty root elements can be
     * bound.
     */
    public MoveConnectionResponse createMoveConnectionResponse()
    {
        return new MoveConnectionResponse();
    }

    public GetConnectionsRequest createGetConnectionsRequest()
    {
        return new GetConnectionsRequest();
    }

    public GetFolderResponse createGetFolderResponse()
    {
        return new GetFolderResponse();
    }

    public RenameFolderResponse createRenameFolderResponse()
    {
        return new RenameFolderResponse();
    }

    public MoveFolderResponse createMoveFolderResponse()
    {
        return new MoveFolderResponse();
    }

    public DeleteFolderResponse createDeleteFolderResponse()
    {
        return new DeleteFolderResponse();
    }

    public DeleteConnectionResponse createDeleteConnectionResponse()
    {
        return new DeleteConnectionResponse();
    }

    public GetFoldersRequest createGetFoldersRequest()
    {
        return new GetFoldersRequest();
    }

    public AddConnectionResponse createAddConnectionResponse()
    {
        return new AddConnectionResponse();
    }

    public AddFolderRequest createAddFolderRequest()
    {
        return new AddFolderRequest();
    }

    public GetConnectionResponse createGetConnectionResponse()
    {
        return new GetConnectionResponse();
    }

    /**
     * The list on this response is not created until getFolder is first called.
     */
    public GetFoldersResponse createGetFoldersResponse()
    {
        return new GetFoldersResponse();
    }

    public AddFolderResponse createAddFolderResponse()
    {
        return new AddFolderResponse();
    }

    public MoveConnectionRequest createMoveConnectionRequest()
    {
        return new MoveConnectionRequest();
    }

    public GetConnectionsResponse createGetConnectionsResponse()
    {
        return new GetConnectionsResponse();
    }
}
